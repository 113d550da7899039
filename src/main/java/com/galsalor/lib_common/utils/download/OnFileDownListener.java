/*
 * Callback through which a download reports status, path, id and total/current progress counts.
 */
package com.galsalor.lib_common.utils.download;

public interface OnFileDownListener {
    public void onFileDownStatus(int status,Object path,int id,long total,long current);
}

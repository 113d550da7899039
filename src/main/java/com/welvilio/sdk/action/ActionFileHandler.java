/*
 * Turns RnActionData records into "action" events and also supplies static helpers that write,
 * read and age out files. onRnData negates the converted record time so the ActionService treats
 * it as a relative time to correct later, and builds an ActionEventInfoBean with source action 2
 * before passing the event to the service. writeText first ensures the file and its parent
 * directories exist through createFileIfAbsent and then overwrites the file, while readText reads
 * it back line by line. The file helpers share no state with the event path.
 */
package com.welvilio.sdk.action;

import com.welvilio.sdk.agent.business.entity.ActionEventInfoBean;
import com.welvilio.sdk.agent.business.entity.EventBean;
import com.welvilio.sdk.log.LogManager;
import com.welvilio.sdk.util.CommonUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * 行为文件处理器
 */
public class ActionFileHandler {

    private ActionService service;

    ActionFileHandler(ActionService service) {
        this.service = service;
    }

    private void sendRnData(RnActionData data) {
        EventBean eventBean = new EventBean();
        eventBean.mEventType = "action";
        long launchTime = -CommonUtils.convertTime(data.timeMs);
        eventBean.mEventTime = service.resolveEventTime(launchTime);

        eventBean.mStateIndex = eventBean.getStateIndex();

        ActionEventInfoBean eventInfo = new ActionEventInfoBean();
        eventInfo.mType = 1;
        eventInfo.mSourceAction = 2;
        eventInfo.mName = data.name;
        eventInfo.mViewName = data.viewName;
        eventInfo.mInfo = data.info;
        eventInfo.isCustom = false;
        eventInfo.isSlow = false;
        eventInfo.mLoadTime = CommonUtils.convertTime(data.loadTime);

        eventBean.mEventInfo = eventInfo;
        eventBean.uploadStateKey();
        service.addEvent(eventBean);
    }

    final void onRnData(RnActionData data) {
        EventBean eventBean = new EventBean();
        eventBean.mEventType = "action";
        // A record with timeMs 1500 gives minus CommonUtils.convertTime(1500); resolveEventTime
        // counts this negative time as pending, and correctPendingTimes rewrites it later.
        long launchTime = -CommonUtils.convertTime(data.timeMs);
        eventBean.mEventTime = service.resolveEventTime(launchTime);

        eventBean.mStateIndex = eventBean.getStateIndex();

        ActionEventInfoBean eventInfo = new ActionEventInfoBean();
        eventInfo.mType = 1;
        eventInfo.mSourceAction = 2;
        eventInfo.mName = data.name;
        eventInfo.mViewName = data.viewName;
        eventInfo.mInfo = data.info;
        eventInfo.isCustom = false;
        eventInfo.isSlow = false;
        eventInfo.mLoadTime = CommonUtils.convertTime(data.loadTime);

        eventBean.mEventInfo = eventInfo;
        eventBean.uploadStateKey();
        service.addEvent(eventBean);
    }

    public ActionFileHandler() {
    }

    /**
     * Its fields are set only by the constructor; type is private and read only by toString, and
     * the others are read when building the event.
     */
    static final class RnActionData {
        /**
         * 单位：毫秒
         */
        long timeMs;
        private int type;
        String name;
        String info;
        String viewName;
        int loadTime;

        RnActionData(long timeMs, int type, String name, String info, String viewName,
                     int loadTimes) {
            this.timeMs = timeMs;
            this.type = type;
            this.name = name;
            this.info = info;
            this.viewName = viewName;
            // The constructor parameter loadTimes fills the field loadTime.
            this.loadTime = loadTimes;
        }

        @Override
        public String toString() {
            return "RNActionData{" + "timeMs=" + timeMs + ", type=" + type + ", name='" + name + '\'' + ", info='" + info + '\'' + ", viewName='" + viewName + '\'' + ", loadTime=" + loadTime + '}';
        }
    }

    public static boolean writeFile(File file, String content) throws IOException {
        return writeText(file.getAbsolutePath(), content);
    }

    /**
     * An empty path returns false without touching disk. Empty content still creates a missing
     * file but neither truncates nor writes it, and returns false. Otherwise the file is replaced
     * using the platform default charset, the streams are closed even when writing throws, and any
     * IOException propagates.
     */
    public static boolean writeText(String filePath, String content) throws IOException {
        boolean writeSuccess = false;

        if (CommonUtils.isEmpty(filePath)) {
            writeSuccess = false;
        } else if (createFileIfAbsent(filePath) && !CommonUtils.isEmpty(content)) {
            FileOutputStream fos = null;
            OutputStreamWriter writer = null;
            BufferedWriter bw = null;
            try {
                fos = new FileOutputStream(filePath);
                writer = new OutputStreamWriter(fos);
                bw = new BufferedWriter(writer);
                bw.write(content);
                bw.flush();
                writeSuccess = true;
            } finally {
                CommonUtils.closeQuietly(bw, writer, fos);
            }
        }
        return writeSuccess;
    }

    /**
     * The path names the file itself. Missing parents are created with mkdirs, and false is
     * returned when that fails. A new file returns createNewFile's result, and any existing path,
     * even a directory, returns true.
     */
    public static boolean createFileIfAbsent(String fileParentPath) throws IOException {
        if (CommonUtils.isEmpty(fileParentPath)) {
            return false;
        }
        File file = new File(fileParentPath);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                if (!parent.mkdirs()) {
                    return false;
                }
            }
            return file.createNewFile();
        }
        return true;
    }

    public static String readFile(File file) throws IOException {
        return readText(file.getAbsolutePath());
    }

    /**
     * An empty path returns "" without reading. Every line, including the last, ends in "\r\n", so
     * a file holding "a\nb" yields "a\r\nb\r\n". Any Throwable, such as a missing file, is
     * rethrown wrapped in IOException.
     */
    public static String readText(String filePath) throws IOException {
        if (CommonUtils.isEmpty(filePath)) {
            return "";
        }
        FileInputStream fis = null;
        InputStreamReader reader = null;
        BufferedReader br = null;
        try {
            fis = new FileInputStream(filePath);
            reader = new InputStreamReader(fis);
            br = new BufferedReader(reader);

            String tmp;
            StringBuilder sb = new StringBuilder();
            while ((tmp = br.readLine()) != null) {
                sb.append(tmp);
                sb.append("\r\n");
            }

            return sb.toString();
        } catch (Throwable t) {
            throw new IOException(t);
        } finally {
            CommonUtils.closeQuietly(br, reader, fis);
        }
    }

    /**
     * 文件最大限制，单位：毫秒
     */
    public static void deleteOldFiles(File[] files, long fileMaxLimit) {
        // A null array or a non-positive limit deletes nothing; a limit of 86400000 deletes files
        // whose last change is more than one day ago.
        if (files == null || fileMaxLimit <= 0) {
            return;
        }
        try {
            for (File file : files) {
                long lastModified = file.lastModified();
                // The clock is read per file; a failed delete is logged and the loop continues,
                // but any Throwable ends the loop silently.
                long now = System.currentTimeMillis();
                if (now - lastModified > fileMaxLimit) {
                    if (!file.delete()) {
                        LogManager.getLogger().error("file del failed %s. ", file.getName());
                    }
                }
            }
        } catch (Throwable throwable) {
        }
    }
}

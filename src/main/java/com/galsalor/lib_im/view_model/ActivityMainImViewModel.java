/*
 * Empty view model over ImAllBean that creates its own BaseHttpRequest but declares no requests
 * and posts nothing to its inherited result itself.
 */
package com.galsalor.lib_im.view_model;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_im.bean.ImAllBean;

public class ActivityMainImViewModel extends BaseViewModel<ImAllBean> implements IActivityMainImViewModel{
    private BaseHttpRequest baseHttpRequest;
    public ActivityMainImViewModel() {
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

}

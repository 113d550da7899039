/*
 * Implements the details-module service by building an Intent for DetailsMainActivity that carries
 * the article id under "news_id" and the title under "title", then starting it from the given
 * context.
 */
package com.galsalor.lib_details.api;

import android.content.Context;
import android.content.Intent;

import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_details.activity.DetailsMainActivity;

public class ApiDetailsServiceImpl implements IDetailsService {


    @Override
    public void startDetailsMainActivity(Context context, String id, String title) {
        Intent intent = new Intent(context, DetailsMainActivity.class);
        intent.putExtra("news_id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}

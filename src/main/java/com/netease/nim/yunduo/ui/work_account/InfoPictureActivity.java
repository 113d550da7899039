/*
 * Screen that builds a row of thumbnails from gallery picks. doBusiness wires the header and the
 * add button, which opens an image picker; each successful pick comes back through
 * onActivityResult and appends one more ImageView to the container. The pictures exist only as
 * views in that container.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

/**
 * 图片资料: pictures added to a family's information, picked from the gallery and shown in a row.
 */
public class InfoPictureActivity extends BaseActivity {
    /**
     * Request code that ties the picker result back to this screen.
     */
    private static final int PICK_PICTURE = 11;
    private LinearLayout pictureContainer;

    @Override
    public int bindLayout() {
        return R.layout.activity_info_picture;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        pictureContainer = findViewById(R.id.ll_pictures);
        title.setText("图片资料");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        findViewById(R.id.btn_add_picture).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PICTURE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results of other requests and results without a URI are ignored.
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            ImageView image = new ImageView(this);
            // 96 dp converted to pixels; for example, a density of 3.0 gives a 288 px square.
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageURI(uri);
            // Each pick appends a thumbnail; picking the same image twice adds it twice.
            pictureContainer.addView(image);
        }
    }

    @Override
    public void onDestroyView() {
    }
}

/*
 * Lists the account's courseware and keeps the list fresh. doBusiness wires the header and
 * adapter, creates the presenter and calls load. Results come back through the courseListView
 * callbacks: resultListData replaces the shared courses list, and a delete triggers another load.
 * The adapter reads the same courses list, and opening the upload or play screen with a request
 * code makes onActivityResult reload after a successful upload or an edit. The presenter is
 * released in onDestroyView and load checks it for null.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CourseAllListBean;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareContract;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareListPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训课件: the courseware of a work account ("type": the user type, "2" for an expert; "doctorId").
 * A course plays in WorkVideoPlayActivity (the list loads again once it was edited there); the
 * header button uploads a new one; a long press deletes one.
 */
public class TrainCoursewareActivity extends BaseActivity implements CoursewareContract.courseListView {
    /**
     * Request code of the upload screen, which answers with result 2 after a successful upload.
     */
    private static final int UPLOAD = 7;
    /**
     * Request code of the play screen.
     */
    private static final int PLAY = 8;
    /**
     * Owned by the activity and read by the adapter; it is changed only in resultListData.
     */
    private final List<CourseListBean> courses = new ArrayList<>();
    private CoursewareListPresenter presenter;
    private RecyclerView recyclerView;
    private View noData;
    private String type;
    private String doctorId;

    @Override
    public int bindLayout() {
        return R.layout.activity_train_courseware;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        TextView upload = findViewById(R.id.tv_head_right);
        recyclerView = findViewById(R.id.rv_courseware);
        noData = findViewById(R.id.nodata_layout);
        // May be null; every value other than "2", null included, takes the family delete path.
        type = getIntent().getStringExtra("type");
        doctorId = getIntent().getStringExtra("doctorId");
        title.setText("培训课件");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        upload.setVisibility(View.VISIBLE);
        upload.setText("上传");
        upload.setOnClickListener(v -> {
            Intent intent = new Intent(this, UpLoadCoursewareActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("doctorId", doctorId);
            startActivityForResult(intent, UPLOAD);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CourseAdapter());
        presenter = new CoursewareListPresenter(this);
        // The presenter's onCreate runs before the first request.
        presenter.onCreate();
        load();
    }

    private void load() {
        if (presenter != null) {
            // The first argument is always an empty string here; the doctor id and type choose the
            // list.
            presenter.getVideoCourseList("", doctorId, type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The play screen answers 1 once its course was edited (the edit screen's 2, passed up).
        if ((requestCode == UPLOAD && resultCode == 2) || (requestCode == PLAY && resultCode == 1)) {
            load();
        }
    }

    @Override
    public void resultListData(Object jsonObject) {
        // Cast without a check; the presenter must deliver a CourseAllListBean.
        CourseAllListBean all = (CourseAllListBean) jsonObject;
        courses.clear();
        // A null course list leaves the list empty, which shows the no-data view.
        if (all.getCourseList() != null) {
            courses.addAll(all.getCourseList());
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        // The empty view is updated after every load, so it disappears once courses arrive.
        noData.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resultDeleteListData(Object jsonObject) {
        // After a delete the list is fetched again rather than edited locally.
        load();
    }

    @Override
    public void resultFail(String errorCode) {
        // A failed load keeps the courses already shown; the empty view appears only if there were
        // none.
        noData.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Setting the field to null makes later load calls and long presses do nothing.
            presenter.onDestroy();
            presenter = null;
        }
    }

    private class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_courseware, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Listeners are set again on every bind, each capturing the bean at this position.
            final CourseListBean bean = courses.get(position);
            holder.title.setText(bean.getTitle());
            // A null price shows as empty text; any other value is shown through String.valueOf.
            holder.price.setText(bean.getPrice() == null ? "" : String.valueOf(bean.getPrice()));
            new GlideImageLoader().displayImage(TrainCoursewareActivity.this, bean.getPoster(), holder.poster);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(TrainCoursewareActivity.this, WorkVideoPlayActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("courseuuid", bean.getUuid());
                intent.putExtra("doctorId", doctorId);
                // PLAY lets onActivityResult reload when the play screen reports an edit.
                startActivityForResult(intent, PLAY);
            });
            // A long press deletes at once, with no confirmation; returning true consumes the
            // event, so no click follows.
            holder.itemView.setOnLongClickListener(v -> {
                if (presenter != null) {
                    // Only type "2" deletes through the expert call; all others use the family
                    // one.
                    if ("2".equals(type)) {
                        presenter.deleteZhuanJia(bean.getUuid());
                    } else {
                        presenter.deleteFamily(bean.getUuid());
                    }
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView poster;
            final TextView title;
            final TextView price;

            Holder(View itemView) {
                super(itemView);
                poster = itemView.findViewById(R.id.iv_poster);
                title = itemView.findViewById(R.id.tv_title);
                price = itemView.findViewById(R.id.tv_price);
            }
        }
    }
}

/*
 * Shows a course page built from a bundled JSON list: the first entry fills the header title and
 * cover image, and the whole list fills a two-column grid. Tapping the watch button or any grid
 * item opens CourseDetailActivity with that entry's video URL and title.
 */
package com.galririo.fyjcrm.myApp.ui.course;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.utils.GlideUtils;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.FragmentCourseBinding;
import com.galririo.fyjcrm.myApp.activity.CourseDetailActivity;
import com.galririo.fyjcrm.myApp.adapter.HomeRy;
import com.galririo.fyjcrm.myApp.entitys.JsonBean;

import java.util.List;

public class CourseFragment extends BaseViewBindingFragment<FragmentCourseBinding> implements OnItemClickListener {
    @Override
    public void init(View contentView) {
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The list is reparsed from the asset on every init, and the header lines below read index
        // 0, so the asset must hold at least one entry.
        List<JsonBean> json = courseViewModel.getJson(mContext);
        binding.toolbar.setTitle(R.string.kcjx);

        binding.tvTitle.setText(json.get(0).getTitle());
        GlideUtils.loadBitmap(getContext(), json.get(0).getConverUrl(), 20, binding.imgHome);
        binding.courseRecycler.setLayoutManager(new GridLayoutManager(mContext,2));
        HomeRy ry = new HomeRy(R.layout.home_item);
        binding.courseRecycler.setAdapter(ry);
        // The whole list is added, including the entry already used for the header, so that entry
        // also appears as the first grid item.
        ry.addData(json);
        ry.setOnItemClickListener(this);

        binding.tvWatchNow.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CourseDetailActivity.class);
            String title = json.get(0).getTitle();
            intent.putExtra("videoUrl",json.get(0).getVideoUrl());
            intent.putExtra("title",title);
            startActivity(intent);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep a reference to the destroyed view
        // hierarchy until a new view is created.
        binding = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        String title = ((JsonBean) adapter.getData().get(position)).getTitle();
        intent.putExtra("videoUrl",((JsonBean) adapter.getData().get(position)).getVideoUrl());
        intent.putExtra("title",title);
        // Unlike the header button, grid taps add a "json" extra that tags the launch as
        // "fragment2".
        intent.putExtra("json","fragment2");

        startActivity(intent);
    }
}

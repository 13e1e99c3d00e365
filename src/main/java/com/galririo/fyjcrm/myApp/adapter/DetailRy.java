/*
 * Binds JsonBean items to cards with a cover image loaded through GlideUtils and a title.
 * getDetailData gives callers the adapter's item list via getData().
 */
package com.galririo.fyjcrm.myApp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xdlm.basemodule.utils.GlideUtils;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.entitys.JsonBean;

import java.util.List;

public class DetailRy extends BaseQuickAdapter<JsonBean, BaseViewHolder> {
    public DetailRy(int layoutResId) {
        super(layoutResId);
    }

    public List<JsonBean> getDetailData(){
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonBean jsonBean) {
        ImageView imageView = baseViewHolder.findView(R.id.img_home);
        // The cover comes from getConverUrl, and 20 is passed unchanged to GlideUtils.loadBitmap.
        GlideUtils.loadBitmap(getContext(),jsonBean.getConverUrl(),20,imageView);
        baseViewHolder.setText(R.id.tv_title,jsonBean.getTitle());
    }
}

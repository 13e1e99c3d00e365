/*
 * Binds JsonBean items to home-page cards: each row loads its cover URL through GlideUtils into
 * the image view and sets the title text.
 */
package com.galririo.fyjcrm.myApp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xdlm.basemodule.utils.GlideUtils;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.entitys.JsonBean;

public class HomeRy extends BaseQuickAdapter<JsonBean, BaseViewHolder> {
    public HomeRy(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JsonBean jsonBean) {
        // The image view is looked up on every bind; 20 is passed through to GlideUtils unchanged.
        ImageView imageView = baseViewHolder.findView(R.id.img_home);
        GlideUtils.loadBitmap(getContext(),jsonBean.getConverUrl(),20,imageView);
        baseViewHolder.setText(R.id.tv_title,jsonBean.getTitle());
    }
}

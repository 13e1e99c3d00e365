/*
 * Binds PronunciationBean rows to a single layout, showing the sound symbol joined to its
 * phonogram, with the example text below.
 */
package com.galririo.fyjcrm.myApp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.entitys.PronunciationBean;

public class CollectRy2 extends BaseQuickAdapter<PronunciationBean, BaseViewHolder> {

    public CollectRy2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PronunciationBean pronunciationBean) {

    }

    /**
     * Does not call super, so convert is never reached and position indexes getData() directly.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        PronunciationBean pronunciationBean = getData().get(position);
        holder.setText(R.id.aftv,pronunciationBean.getChartype() + pronunciationBean.getPhonogram());
        holder.setText(R.id.textView6, pronunciationBean.getExample());
    }

}

/*
 * Shows a list of plain strings, one classification name per row, in the layout's textView5.
 */
package com.galririo.fyjcrm.myApp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galririo.fyjcrm.R;

public class LearningFrenchRy extends BaseQuickAdapter<String, BaseViewHolder> {
    public LearningFrenchRy(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Binding sets only the text, so rows hold no state beyond it.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String classification) {
        baseViewHolder.setText(R.id.textView5, classification);
    }

}

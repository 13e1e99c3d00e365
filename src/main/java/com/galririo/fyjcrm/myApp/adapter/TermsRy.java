/*
 * Adapter for FrenchListBean rows. convert binds each row's French text, Chinese meaning and a
 * ShineButton showing isCollectState. Toggling the button calls collect, which sends the new state
 * through MyHttpRetrofit.addFranceCollect. Only on success does it update the bean, possibly
 * rewrite the cache, and toast.
 */
package com.galririo.fyjcrm.myApp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.http.MyHttpRetrofit;
import com.galririo.fyjcrm.myApp.Util.CacheManager;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;
import com.xuexiang.xui.widget.button.shinebutton.ShineButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Terms of one category: French, meaning and a collect toggle. The "必备法语" list is shown from the
 * day's cache, so a collect made there is written back to that cache.
 */
public class TermsRy extends BaseQuickAdapter<FrenchListBean, BaseViewHolder> {
    /**
     * The category name the adapter was built for; only the exact value "必备法语" makes a successful
     * collect rewrite the cache.
     */
    private final String title;

    public TermsRy(int layoutResId, String title) {
        super(layoutResId);
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder holder, FrenchListBean bean) {
        holder.setText(R.id.aftv, bean.getThirdLang());
        holder.setText(R.id.textView6, bean.getChinese());
        ShineButton shineButton = holder.getView(R.id.shine_button_3);
        shineButton.setChecked(bean.isCollectState());
        // Each bind replaces the listener, so a recycled row always acts on the bean it currently
        // shows.
        shineButton.setOnCheckStateChangeListener((view, checked) -> collect(bean, checked));
    }

    private void collect(FrenchListBean bean, boolean checked) {
        // The collect flag is sent as 1 for checked and 0 for unchecked.
        MyHttpRetrofit.addFranceCollect(bean.getId(), bean.getDataType(), checked ? 1 : 0, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The bean is updated only after the server accepts, so on failure it keeps its
                // previous state.
                bean.setCollectState(checked);
                if ("必备法语".equals(title)) {
                    // The cache key is the current date formatted as yyyyMMdd (eight digits), and
                    // the whole adapter list is written under it.
                    CacheManager.saveData(getContext(), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()), getData());
                }
                ToastUtil.showToast(checked ? "收藏成功" : "取消成功");
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("收藏失败");
            }
        });
    }
}

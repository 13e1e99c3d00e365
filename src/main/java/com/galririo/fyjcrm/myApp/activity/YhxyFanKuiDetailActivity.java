/*
 * Collects a feedback message and a contact string from the user and posts them as a form to a
 * feedback endpoint. init wires the back button, the copy-support-contact and dial actions, the
 * submit button, and a text watcher that updates a character counter and the button colours.
 * submit validates both fields into a fresh FanKuiInfo and sends message 102 to mHandler. The
 * handler then calls submitInfo, which enqueues an OkHttp request. The request's callbacks report
 * back through mHandler with 200 or 404, and those cases show a dialog that either closes the
 * screen or retries with the same FanKuiInfo. All UI work is routed through mHandler, and it drops
 * messages once the activity is gone or finishing.
 */
package com.galririo.fyjcrm.myApp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.shape.view.ShapeTextView;
import com.xdlm.basemodule.BaseActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.http.HttpUtil;
import com.xdlm.basemodule.utils.LazyUtils;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;
import com.xdlm.basemodule.widget.ExitDialog;
import com.galririo.fyjcrm.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YhxyFanKuiDetailActivity extends BaseActivity {
    private EditText etMessage;
    private EditText etCall;
    /**
     * Created anew on each submit and read later by submitInfo, including on a retry from the
     * failure dialog. submitInfo therefore depends on submit having run first.
     */
    private FanKuiInfo fanKuiInfo = null;
    /**
     * Lets the handler check whether the activity still exists or is finishing before it touches
     * views or opens dialogs.
     */
    private final WeakReference<Activity> weakReference = new WeakReference<>(this);
    private ShapeTextView btnSubmit;

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, YhxyFanKuiDetailActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_act_detail;
    }

    protected void initData() {

    }

    protected void initView() {

    }

    @Override
    public void init() {
        findViewById(R.id.btn_main_left).setOnClickListener(v -> onBackPressed());
        TextView tvMessageLength = findViewById(R.id.tvMessageLength);
        etMessage = findViewById(R.id.etMessage);
        etCall = findViewById(R.id.etCall);
        View callWxView = findViewById(R.id.llCallWx);
        View callView = findViewById(R.id.llCall);
        callWxView.setOnClickListener(v -> {
            // Copies the support contact from BaseConstants to the clipboard, then opens the
            // messaging app so the user can paste it.
            LazyUtils.copy(mContext, BaseConstants.getKfWx());
            LazyUtils.openWx(mContext);
            ToastUtil.showToast("客服微信已复制至剪切板");
        });
        callView.setOnClickListener(v -> {
            LazyUtils.cell(mContext, BaseConstants.getKfTell());
        });
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submit();
            }
        });
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the untrimmed length, so spaces count toward it. The field
                // limit is not enforced here.
                tvMessageLength.setText("(" + editable.toString().length() + "/500)");
                // The button only changes colour; it stays clickable when empty, and submit does
                // the real check.
                if (editable.toString().length() > 0) {
                    btnSubmit.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#1ABBA9"))
                            .intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    btnSubmit.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#F0F0F0"))
                            .intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    private void submit() {
        fanKuiInfo = new FanKuiInfo();
        // Trimming means a message made only of spaces is rejected, even though the watcher has
        // already coloured the button as active.
        String message = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showToast("请详细描述您要反馈的问题");
            return;
        }
        fanKuiInfo.message = message;
        // The contact field is not trimmed, so a string of spaces passes this check and is sent
        // as-is.
        if (TextUtils.isEmpty(etCall.getText().toString())) {
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        fanKuiInfo.call = etCall.getText().toString();
        // Goes through the handler rather than calling submitInfo directly, so submission runs in
        // the same message queue as the result dialogs.
        mHandler.sendEmptyMessage(102);
    }

    private static class FanKuiInfo {
        /**
         * The model and image list are never filled from the screen, so the model is always sent
         * as empty.
         */
        String xinghao = "";
        int type = 1;
        String message = "";
        ArrayList<String> imgs = new ArrayList<>();
        String call = "";
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    // 100/101: loading state, 102: submit, 200: success, 404: failure with retry
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }
            Context context = weakReference.get();
            if (msg.what == 100) {
                // msg.obj is expected to carry the image number to show in the progress text.
                showLoadView("正在处理第" + msg.obj + "张图片");
            } else if (msg.what == 101) {
                hideLoadView();
            } else if (msg.what == 102) {
                submitInfo();
            } else if (msg.what == 200) {
                hideLoadView();
                ExitDialog dialog = new ExitDialog(context);
                dialog.getTvMessage()
                        .setText("非常感谢您的支持，我们会尽快处理。");
                // Success shows a single button that dismisses the dialog and closes the screen.
                dialog.getTvBtnExit().setVisibility(View.GONE);
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel()
                        .setOnClickListener(v -> {
                            dialog.dismiss();
                            finish();
                        });
                dialog.show();
            } else if (msg.what == 404) {
                hideLoadView();
                ExitDialog dialog = new ExitDialog(context);
                dialog.getTvMessage()
                        .setText("网络异常，是否重新提交？");
                // On failure the exit button gives up and closes the screen, while the confirm
                // button resubmits.
                dialog.getTvBtnExit()
                        .setOnClickListener(v -> {
                            dialog.dismiss();
                            finish();
                        });
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel()
                        .setOnClickListener(v -> {
                            dialog.dismiss();
                            // Called directly from a click on the main thread, so it shows the
                            // loading view again and re-enqueues the same form.
                            submitInfo();
                        });
                dialog.show();
            }
        }
    };

    private void submitInfo() {
        showLoadView("正在提交反馈信息");
        // The version code and user id are converted to strings by concatenation with an empty
        // string. The type is sent as the FanKuiInfo default of 1.
        FormBody body = new FormBody.Builder()
                .add("versionCode", "" + LazyUtils.getAppVersionCode(mContext))
                .add("appName", getPackageName())
                .add("market", "xiaomi")
                .add("model", fanKuiInfo.xinghao)
                .add("content", fanKuiInfo.message)
                .add("type", "" + fanKuiInfo.type)
                .add("contactInfo", fanKuiInfo.call)
                .add("userId", "" + SharedPrefUtil.getLoginInfo().getUserId())
                .build();
        Request request = new Request.Builder()
                .url("https://api.example/applanage/api/users/feedback")
                .post(body)
                .build();
        HttpUtil.getInstant().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Called for network-level failures such as no connection or a timeout, not for
                // HTTP error statuses.
                mHandler.sendEmptyMessage(404);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() != null) {
                    // The body can be read only once, so the text is stored before parsing.
                    String string = response.body().string();
                    try {
                        // The reply is only checked to be a JSON object; its fields are not
                        // inspected. Any well-formed JSON object, including an error payload,
                        // counts as success.
                        new JSONObject(string);
                        mHandler.sendEmptyMessage(200);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        mHandler.sendEmptyMessage(404);
                    }
                }
            }
        });
    }
}

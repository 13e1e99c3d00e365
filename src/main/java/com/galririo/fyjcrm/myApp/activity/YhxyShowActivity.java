/*
 * Shows a titled page of text that is downloaded as HTML from a URL given in the launching intent.
 * start packs the title and URL into the intent. init downloads the page into the cache directory,
 * and on success reads the saved file back on the UI thread. It then removes head, header, script
 * and style blocks and inline style attributes, and renders what is left into a TextView through
 * Html.fromHtml.
 */
package com.galririo.fyjcrm.myApp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseActivity;
import com.xdlm.basemodule.utils.DownloadUtils;
import com.xdlm.basemodule.utils.LogUtils;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.Util.satusbar.StatusBarUtil;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class YhxyShowActivity extends BaseActivity {

    public static void start(Context mContext,String title, String url) {
        Intent intent = new Intent(mContext, YhxyShowActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.act_yhxy_show;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.tm);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        TitleBar bar = findViewById(R.id.toolbar);
        bar.setLeftClickListener(v -> onBackPressed());
        String title = getIntent().getStringExtra("title");
        bar.setTitle(title);
        showLoadView();
        TextView textView = findViewById(R.id.textView);
        String url = getIntent().getStringExtra("url");
        // The title doubles as the cache file name, so two pages launched with the same title
        // overwrite the same file.
        String localPath = getCacheDir().getAbsolutePath() + File.separator + title + ".html";
        DownloadUtils.downloadFile(new DownloadUtils.DownloadSet(url, localPath), new DownloadUtils.DownloadCallback() {
            @Override
            public void complete(boolean isSuccess, String msg, File file, DownloadUtils.DownloadSet downloadSet) {
                LogUtils.showLog(title + "下载结果：" + msg);
                if (isSuccess) {
                    runOnUiThread(() -> {
                        try {
                            // The file is read from the path recorded in downloadSet, which is the
                            // localPath passed in above.
                            InputStream inputStream = new FileInputStream(downloadSet.getSavePath());
                            String html = DownloadUtils.inputStream2String(inputStream);
                            // Strip head, header, scripts and inline styles before rendering as plain text
                            html = html.replaceAll("(?s)<head\\b[^>]*>.*?</head>", "");
                            // (?s) lets a block span several lines, and \b[^>]* takes the tag's
                            // attributes. These patterns only match lowercase tags.
                            html = html.replaceAll("(?s)<header\\b[^>]*>.*?</header>", "");
                            html = html.replaceAll("(?s)<script\\b[^>]*>.*?</script>", "");
                            html = html.replaceAll("(?s)<style\\b[^>]*>.*?</style>", "");
                            // The lazy match stops at the first closing quote, so each
                            // double-quoted style attribute is removed on its own. Single-quoted
                            // style attributes are left in place.
                            html = html.replaceAll("style=\".*?\"", "");
                            // Logs at most the first 1000 characters; Math.min keeps substring in
                            // range for shorter pages.
                            LogUtils.showLog(html.substring(0, Math.min(1000, html.length())));
                            Spanned spanned = Html.fromHtml(html);

                            textView.setText(spanned);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    });
                }
                // Runs whether or not the download succeeded, so the loading view is dismissed on
                // failure too.
                hideLoadView();
            }

            @Override
            public void progress(int progress) {

            }
        });

    }


    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}

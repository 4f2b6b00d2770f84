/*
 * Offers an app update in a dialog, downloads the APK from the URL in UpdateData on a background
 * thread, and opens the system package installer on the finished file. The two-argument
 * constructor builds and shows the dialog; its confirm button starts downloadAPK, whose worker
 * thread posts messages to mHandler for progress and completion, and the handler then calls
 * installAPK. A forced update keeps the dialog open with a progress bar and no cancel button,
 * while a normal update dismisses it and downloads in the background. The worker thread writes
 * mConn and mProgress, which the cancel button and the handler read.
 */
package com.telrodor.zcqc.frame.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.model.UpdateData;
import com.telrodor.zcqc.business.widget.CustomDialog;
import com.telrodor.zcqc.frame.utlis.PhoneInfoUtils;
import com.telrodor.zcqc.frame.widget.MToast;
import com.telrodor.zcqc.tools.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtils {
    /**
     * Set by the worker thread once the connection opens, so the cancel button can disconnect an
     * active download.
     */
    private HttpURLConnection mConn;
    private CustomDialog mDialog;
    private ProgressBar mBar;
    private TextView tvInstall,tvSure,textPro;
    private Activity mContext;
    private String mVersionName = "";
    private UpdateData mData;
    /**
     * Copied from data.isForce(); it decides cancelability, cancel-button and progress-bar
     * visibility, and whether the dialog stays open during and after the download.
     */
    private boolean canForce = false;
    private String mSavePath = "";
    private double downloadSpeed=0;
    private int mProgress = 0;

    /**
     * Builds no dialog and sets neither mData nor mSavePath, so only installAPK can be reached
     * from such an instance.
     */
    public DownloadUtils(Activity context) {
        this.mContext = context;
    }

    public DownloadUtils(Activity context, UpdateData data) {
        this.mContext = context;
        this.mData = data;
        this.canForce = data.isForce();
        mSavePath = mContext.getExternalFilesDir(null) + "/zcdownload";
        // The dialog is shown from the constructor, so this constructor has to run on the UI
        // thread.
        showDownloadDialog();
    }
    private void showDownloadDialog(){
        // Listeners and the install button are set up only when the dialog is first built.
        if (mDialog == null) {
            mDialog = new CustomDialog.Builder(mContext)
                    .layout(R.layout.dialog_update_app)
                    .dimAmount(0.5f)
                    .width(PhoneInfoUtils.INSTANCE.getScreenWidth() - 100)
                    .cancelable(!canForce)
                    .cancelable(!canForce)
                    .build();
            // Disconnects any open connection before deleting the file named from mVersionName.
            mDialog.getView().findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                if (mConn != null) mConn.disconnect();
                mDialog.dismiss();
                deleteApk(mVersionName);
            });
            mDialog.getView().findViewById(R.id.tv_sure).setOnClickListener(v -> {
                mContext.stopLockTask();
                // In a forced update the confirm button is hidden so that a second tap cannot
                // start another download thread, and the dialog stays open to show progress.
                if (canForce){
                    tvSure.setVisibility(View.GONE);
                    downloadAPK();
                }else {
                    downloadAPK();
                    mDialog.dismiss();
                    new MToast(mContext,"开始后台下载").makeText(true);
                }
            });
            // mVersionName is never reassigned from "", so both this button's installAPK("","")
            // and the download resolve to getName(""), which is zcesc.apk.
            tvInstall=mDialog.getView().findViewById(R.id.tv_install);
            tvInstall.setOnClickListener(view -> installAPK("",""));
        }
        TextView tvTitle = mDialog.getView().findViewById(R.id.tv_title);
        tvTitle.setText(mData.getUpdate_status_remark());
        mDialog.getView().findViewById(R.id.tv_cancel).setVisibility(canForce ? View.GONE : View.VISIBLE);
        mBar = mDialog.getView().findViewById(R.id.pb_progress);
        tvSure=mDialog.getView().findViewById(R.id.tv_sure);
        if (canForce){
            mBar.setVisibility(View.VISIBLE);
        }else{
            mBar.setVisibility(View.GONE);
        }
        textPro=mDialog.getView().findViewById(R.id.tv_pro);
        mDialog.show();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * messages from the worker are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reads mProgress as last written by the worker before it sent this message.
                case 1: // 更新进度条
                    mBar.setProgress(mProgress);
                    textPro.setText(mProgress + "%");
                    break;
                case 2: // 完成下载，安装
                    // Normal updates close the dialog; forced updates keep it and reveal the
                    // install button so the installer can be reopened.
                    if (!canForce) if (mDialog != null) mDialog.dismiss();
                    installAPK("","");
                    if (canForce)
                        if (mDialog!=null)
                            tvInstall.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    // 安装 APK
    public void installAPK(String md5, String version) {
        // The file name depends only on version; md5 does not take part, and a missing file
        // returns without any message.
        File apkFile = new File(mSavePath, getName(version));
        if (!apkFile.exists()) {
            return;
        }
        Uri data;
        // 表示是7.0以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = CommonUtils.INSTANCE.getFileUri(mContext, apkFile);
        } else {
            data = Uri.parse("file://" + apkFile.getAbsolutePath());
        }
        Intent promptInstall = new Intent(Intent.ACTION_VIEW).setDataAndType(data,
                "application/vnd.android.package-archive");
        promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK is needed when the activity is started this way, and the read grant lets the
        // installer open the content URI.
        promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(promptInstall);
    }

    private String getName( String version) {
        // For example, getName("1.8.1") returns zcesc1.8.1.apk and getName("") returns zcesc.apk.
        StringBuilder name = new StringBuilder("zcesc");
        name.append(version).append(".apk");
        return name.toString();
    }

    public static boolean existApk(String version) {
        return false;
    }

    private void deleteApk(String version) {
        File apk = new File(mSavePath, getName(version));
        // Returns quietly when the path is absent or is a directory.
        if (!apk.isFile()) return;
        if (!apk.exists()) return;
        apk.delete();
    }

    private void downloadAPK() {
        // An empty or null URL shows a toast and starts no thread.
        if (TextUtils.isEmpty(mData.getUrl())){
            new MToast(mContext,"未获取到下载地址").makeText(true);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When external storage is not mounted, the thread ends without a message or
                    // toast.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        String sdpath = Environment.getExternalStorageDirectory() + "/";
                        File file = new File(mSavePath);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        URL url = new URL(mData.getUrl());
                        mConn = (HttpURLConnection) url.openConnection();
                        mConn.connect();
                        InputStream is = mConn.getInputStream();
                        // getContentLength returns -1 when the server sends no length.
                        int length = mConn.getContentLength();
                        long currtentTime = System.nanoTime();
                        File apkFile = new File(mSavePath, getName(mVersionName));
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        byte[] buf = new byte[1024];
                        // Each pass reads up to 1024 bytes and updates progress; for example,
                        // count 512000 of length 1024000 gives (0.5 × 100) = 50. When read returns
                        // -1, message 2 is sent and the loop breaks before writing.
                        for (; ; ) {
                            int numRead = is.read(buf);
                            count += numRead;
                            long furCurruentTime = System.nanoTime();
                            // bytes per nanosecond converted to MB per second
                            downloadSpeed = count * 953.67431640625 / (furCurruentTime - currtentTime + 1);
                            mProgress = (int) (((float) count / length) * 100);
                            // 更新进度条
                            mHandler.sendEmptyMessage(1);
                            if (numRead < 0) {
                                // 下载完成通知安装
                                mHandler.sendEmptyMessage(2);
                                break;
                            }
                            fos.write(buf, 0, numRead);
                        }
                        fos.close();
                        is.close();
                    }
                } catch (Exception e) {
                    // Any failure, including a disconnect from the cancel button, is logged and
                    // reported on the UI thread; a forced update gets its confirm button back so
                    // the user can try again.
                    e.printStackTrace();
                    mContext.runOnUiThread(() -> {
                        new MToast(mContext,"下载出错，请稍后重试").makeText(true);
                        if (canForce) tvSure.setVisibility(View.VISIBLE);
                    });
                }
            }
        }).start();
    }
}

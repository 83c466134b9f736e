/*
 * Downloads a new APK through the system DownloadManager and, once the download finishes, checks
 * it and hands it to the package installer. onStartCommand stores the "url" extra in downloadUrl.
 * On Android 8.0+ without install permission it opens the unknown-sources settings screen. It then
 * registers a one-shot receiver for download completion and calls startDownload, which needs
 * downloadUrl already set. The receiver installs only when matchesInstalledSignature accepts the
 * file, and the service stops itself either way.
 */
package com.quavetor.component;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.quavetor.R;
import com.quavetor.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class UpdateService extends Service {

    /**
     * Overwritten on every start command; a start intent without the "url" extra leaves it null
     * when startDownload parses it.
     */
    private String downloadUrl;
    /**
     * One fixed name is used both for the download destination and for the file the receiver
     * opens, so every update reuses the same name.
     */
    private static final String fileName = "lxn.apk";
    /**
     * Kept in a field so the anonymous receiver can unregister itself; each start command replaces
     * it with a new receiver.
     */
    private BroadcastReceiver receiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart a killed service with a null intent; that
        // restart carries no URL, so the service stops instead of downloading.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        downloadUrl = intent.getStringExtra("url");
        // canRequestPackageInstalls exists only from API 26; the settings screen is opened, but
        // the download goes ahead without waiting for the user's choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 没有安装未知应用的权限时，跳转到允许安装未知应用的界面
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                Intent intent1 = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + getPackageName()));
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
            }
        }
        // 注册广播，接收apk下载完成后进行安装的操作
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregistering first makes the receiver fire once per start, so later completion
                // broadcasts do not start a second install.
                unregisterReceiver(receiver);
                File apkFile = new File(Environment.getExternalStorageDirectory()
                        + "/download/" + fileName);
                // 仅安装与当前应用包名和签名一致的安装包
                if (!matchesInstalledSignature(apkFile)) {
                    // A failed check ends the service without installing, and the downloaded file
                    // stays where it is.
                    stopSelf();
                    return;
                }
                // Makes the file world-readable for the installer process; if the process cannot
                // be started, the exception is only printed and installation continues.
                String cmd[] = new String[]{"chmod", "644", apkFile.getPath()};
                ProcessBuilder builder = new ProcessBuilder(cmd);
                try {
                    builder.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // 由于没有在Activity环境下启动Activity,设置下面的标签
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri contentUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 7.0以上
                    // 授予安装程序读取该Uri的临时权限
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.xingqige.lxn.fileProvider", apkFile);
                } else {
                    contentUri = Uri.fromFile(apkFile);
                }
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // 执行安装
                startActivity(install);
                stopSelf();// 关闭服务
            }
        };

        // Registered before startDownload so that no completion broadcast can arrive while no
        // receiver exists.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));// 注册广播
        startDownload();
        return START_STICKY;
    }

    /**
     * Returns true only when the archive parses, carries signatures, has this app's package name,
     * and its signature array equals the installed one element by element: [A] against [A] passes,
     * while [A,B] against [B,A] fails because Arrays.equals is order-sensitive. A missing
     * installed package also gives false.
     */
    private boolean matchesInstalledSignature(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 开始下载APK
     */
    private void startDownload() {
        // Removes a leftover file with the same name before enqueuing; the result of delete is
        // ignored.
        File existFile = new File(Environment.getExternalStorageDirectory() + "/download/" + fileName);// 指定删除的文件路径
        if (existFile.exists()) {
            existFile.delete();
        }
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setTitle(getResources().getString(R.string.app_name));
        request.setDescription("新版本下载中");
        request.setMimeType("application/vnd.android.package-archive");
        // 设置文件下载路径为公共下载目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        //下载过程和下载完成后通知栏有通知消息。（android 3.0以上），VISIBILITY_VISIBLE_NOTIFY_COMPLETED下载过程中和下载完成后均可见
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Both calls need API 11, hence the guard; the notification stays visible during the
            // download and after it completes.
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // The download id returned by enqueue is not kept; the receiver finds the file only by its
        // path.
        manager.enqueue(request);
        ToastUtil.shortShow("后台下载中，请稍候...");
    }
}

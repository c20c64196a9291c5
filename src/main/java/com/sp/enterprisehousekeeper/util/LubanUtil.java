/*
 * Both entry points hand Luban either one file or a list of paths, and both share the setup in
 * launch, which writes the results into the app's cache directory.
 */
package com.sp.enterprisehousekeeper.util;

import android.content.Context;

import com.sp.enterprisehousekeeper.listener.OnCompressImageListerer;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;

/**
 * Compresses pictures before upload, each result going to the listener.
 */
public class LubanUtil {

    public static void compressImage(Context context, File file, OnCompressImageListerer listener) {
        launch(Luban.with(context).load(file), context, listener);
    }

    public static void compressImageList(Context context, ArrayList<String> paths, OnCompressImageListerer listener) {
        launch(Luban.with(context).load(paths), context, listener);
    }

    private static void launch(Luban luban, Context context, OnCompressImageListerer listener) {
        // Files up to 100 KB are left uncompressed. The listener gets one onCompressSuccess for
        // each finished file; on a failure the error is logged, and onCompressError is called
        // without it.
        luban.ignoreBy(100)
                .setTargetDir(context.getCacheDir().getPath())
                .setCompressListener(new Luban.OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        listener.onCompressSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("compress", e);
                        listener.onCompressError();
                    }
                })
                .launch();
    }
}

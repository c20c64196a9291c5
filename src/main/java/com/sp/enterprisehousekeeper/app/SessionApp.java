package com.sp.enterprisehousekeeper.app;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * The application: keeps the instance that ApiClient and SpUtils reach the context through.
 */
public class SessionApp extends Application {

    private static SessionApp instance;

    public static SessionApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Java memory chunks and no native code, so that images also load where Fresco's natives are absent
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
    }
}

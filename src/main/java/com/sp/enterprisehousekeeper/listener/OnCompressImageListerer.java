package com.sp.enterprisehousekeeper.listener;

import java.io.File;

/**
 * Result of compressing one picture.
 */
public interface OnCompressImageListerer {
    File onCompressSuccess(File file);

    void onCompressError();
}

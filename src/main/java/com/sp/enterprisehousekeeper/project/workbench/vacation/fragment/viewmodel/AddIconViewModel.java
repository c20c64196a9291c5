/*
 * Builds a row of image thumbnails inside a caller-supplied LinearLayout, lets the user preview or
 * delete them, and appends an add tile that opens an image picker; it also uploads single files.
 * onReturnPic rebuilds the row through setView, which clears the layout, inflates one item per
 * path, then calls setAddImage for types 1 and 3 when fewer than four pictures are shown. Deleting
 * an item removes it from the caller's picList and fileResultList in place and redraws, so both
 * lists must stay index-aligned. upLoadFile appends each successful result to IconList and hands
 * the whole accumulated list to the listener.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.FileResult;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.util.ImageSelectUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.view.ui.ShowImageActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddIconViewModel extends BaseViewModel {
    private Activity activity;
    /**
     * Grows with each successful upload and is not cleared here, so listener.getData receives
     * every result gathered so far.
     */
    public List<String> IconList = new ArrayList<>();
    private OnDataListener listener;
    /**
     * Selects the last argument passed to the picker in onSelectPic: -2 gives 1, any other value
     * gives 3.
     */
    private int status;

    public AddIconViewModel(Activity activity, int status, OnDataListener listener) {
        this.listener = listener;
        this.status = status;
        this.activity = activity;
    }

    public void onReturnPic(Activity activity, List<String> picList, List<FileResult> fileResultList, int type, LinearLayout mDownloadLinear) {
        setView(activity, picList, fileResultList, type, mDownloadLinear);
    }

    private void setView(Activity activity, List<String> picList, List<FileResult> fileResultList, int type, LinearLayout mDownloadLinear) {
        mDownloadLinear.removeAllViews();
        // Holds the URIs in display order, so a click opens the viewer at the same index as the
        // tapped thumbnail.
        List<String> previewList = new ArrayList<>();
        if (picList != null && picList.size() != 0) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            for (int i = 0; i < picList.size(); i++) {
                View view = inflater.inflate(R.layout.item_addimage, null);
                SimpleDraweeView iv = view.findViewById(R.id.iv);
                RelativeLayout deleteButton = view.findViewById(R.id.delete);
                if (type == 1) {
                    // Type 1 treats every path as a local file.
                    iv.setImageURI("file://" + picList.get(i));
                    previewList.add("file://" + picList.get(i));
                } else {
                    // Only earlier uploads (listed first, one FileResult each) can be deleted; a
                    // picture picked since is a local file.
                    if (type == 3 && i < fileResultList.size()) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                    String uri = picList.get(i).startsWith("http") ? picList.get(i) : "file://" + picList.get(i);
                    iv.setImageURI(uri);
                    previewList.add(uri);
                }
                // A per-iteration copy is needed because the anonymous listener and the lambda can
                // only capture an effectively final index.
                int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ShowImageActivity.class);
                        intent.putExtra(Config.intentKey.intent_image, (Serializable) previewList);
                        intent.putExtra(Config.intentKey.intent_index, finalI);
                        activity.startActivity(intent);
                    }
                });
                deleteButton.setOnClickListener(view1 -> {
                    // listener.deleteData runs only when the shown path equals the server path
                    // built from the FileResult at the same index, so a local pick is only dropped
                    // from the lists.
                    if (picList.get(finalI).equals("https://files.example/" + fileResultList.get(finalI).getFilePath())) {
                        listener.deleteData(fileResultList.get(finalI).getId());
                    }
                    picList.remove(finalI);
                    fileResultList.remove(finalI);
                    // Redraws from scratch so the remaining items capture fresh indices; the old
                    // indices would point past the shrunken lists.
                    setView(activity, picList, fileResultList, type, mDownloadLinear);
                });

                mDownloadLinear.addView(view);
            }
            if (type == 1 || type == 3) {
                // With four or more pictures the add tile is left out, which caps the row.
                if (picList.size() < 4) {
                    setAddImage(activity, picList, mDownloadLinear);
                }
            }

        } else {
            // With no pictures, types 1 and 3 still show the add tile, while other types leave the
            // row empty.
            if (type == 1 || type == 3) {
                setAddImage(activity, picList, mDownloadLinear);
            }
        }


    }

    public void setAddImage(Context context, List<String> picList, LinearLayout mDownloadLinear) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_addimage, null);
        SimpleDraweeView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shown list to the picker, which needs it to be an ArrayList at
                // runtime because of the cast in onSelectPic.
                onSelectPic(picList);
            }
        });
        iv.setActualImageResource(R.mipmap.add_image);

        mDownloadLinear.addView(view);

    }

    private void onSelectPic(List<String> picList) {
        try {
            if (status == -2) {
                ImageSelectUtil.selectMaxPic(activity, 8449, false, true, (ArrayList<String>) picList, 1);

            } else {

                ImageSelectUtil.selectMaxPic(activity, 8449, false, true, (ArrayList<String>) picList, 3);
            }
        } catch (Exception e) {
            getActivityUtils().showToast(e.getLocalizedMessage());
            LogUtils.e("拍照：  " + e.getLocalizedMessage());
        }
    }

    public void upLoadFile(File file) {
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The request runs on the io scheduler and the result arrives on the main thread, so the
        // listener and the toast run on the UI thread.
        ServiceApi.INSTANCE.uploadImgApi().upload_img("jpeg", 4, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("success:  " + result);
                    // Only a code of "1" counts as success; any other code shows the server
                    // message and leaves IconList unchanged.
                    if (result.getCode().equals("1")) {
                        IconList.add(result.getData());
                        listener.getData(IconList);
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, e -> {
                    LogUtils.e("error:  " + e);
                    showErrorCallback(e);
                });
    }


    @Override
    public Activity getAppContext() {
        return activity;
    }


}

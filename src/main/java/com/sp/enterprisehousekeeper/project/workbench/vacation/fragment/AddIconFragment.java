/*
 * Shows a row of attachment images and lets the user add more. initView reads the mode from
 * intent_approval: the process_detail value gives a read-only list built from whichever detail
 * bean arrived. Any other value gives an editable list that keeps process or log attachments as
 * FileResult entries, or else an empty add list. New images return through onActivityResult, are
 * merged into picList and redrawn through AddIconViewModel, and are compressed with LubanUtil so
 * the view model can upload each file. picList and fileResults are shared by these steps, and
 * fileResults decides whether a redraw uses ADD or MODIFY.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.FragmentAddCionBinding;
import com.sp.enterprisehousekeeper.entity.AnnouncementDetailResult;
import com.sp.enterprisehousekeeper.entity.FileResult;
import com.sp.enterprisehousekeeper.entity.LogDetailResult;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.entity.VisitInfoResult;
import com.sp.enterprisehousekeeper.listener.OnCompressImageListerer;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.viewmodel.AddIconViewModel;
import com.sp.enterprisehousekeeper.util.LubanUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddIconFragment extends BaseFragment<FragmentAddCionBinding> {
    /**
     * Holds the display paths of every image shown. Existing attachments carry the file server
     * prefix, and new ones are kept as the picker returned them.
     */
    private ArrayList<String> picList;
    /**
     * Holds the path and id of attachments already saved. It is filled only in edit mode, so it
     * stays empty on add and detail screens.
     */
    private List<FileResult> fileResults;
    private AddIconViewModel addIconViewModel;
    /**
     * Only passed through to the view model.
     */
    private OnDataListener listener;

    public static final int ADD = 1;//添加
    public static final int DETAIL = 2;//详情
    public static final int MODIFY = 3;//修改

    public AddIconFragment(OnDataListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_cion;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        fileResults = new ArrayList<>();

        // A missing value gives 0, which selects the editable branch below.
        int type = getArguments().getInt(Config.intentKey.intent_approval, 0);
        addIconViewModel = new AddIconViewModel(getActivity(), type, listener);

        // In detail mode, each supported bean type has its own check. An empty file list hides the
        // whole icon area, and a non-empty one is shown read-only with no FileResult list.
        if (type == Config.intentKey.process_detail) {
            picList = new ArrayList<>();
            Serializable serializable = getArguments().getSerializable(Config.intentKey.leave);
            if (serializable instanceof ProcessDetailResult.DataBean) {
                List<ProcessDetailResult.DataBean.FilesBean> filesBeans = ((ProcessDetailResult.DataBean) serializable).getFiles();

                if (filesBeans.size() <= 0) {
                    getDataBinding().linearIcon.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < filesBeans.size(); i++) {
                        // Stored paths are relative, so each one is joined to the file server
                        // prefix before display.
                        picList.add("https://files.example/" + filesBeans.get(i).getFilePath());

                    }

                    addIconViewModel.onReturnPic(getActivity(), picList, null, DETAIL, getDataBinding().Linear);
                }
            }

            //办事日志
            if (serializable instanceof LogDetailResult.DataBean) {
                List<LogDetailResult.DataBean.FilesBean> filesBeans = ((LogDetailResult.DataBean) serializable).getFiles();

                if (filesBeans.size() <= 0) {
                    getDataBinding().linearIcon.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < filesBeans.size(); i++) {
                        picList.add("https://files.example/" + filesBeans.get(i).getFilePath());
                    }

                    addIconViewModel.onReturnPic(getActivity(), picList, null, DETAIL, getDataBinding().Linear);
                }
            }

            if (serializable instanceof AnnouncementDetailResult.DataBean) {
                List<AnnouncementDetailResult.DataBean.FilesBean> filesBeans = ((AnnouncementDetailResult.DataBean) serializable).getFiles();

                if (filesBeans.size() <= 0) {
                    getDataBinding().linearIcon.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < filesBeans.size(); i++) {
                        picList.add("https://files.example/" + filesBeans.get(i).getFilePath());
                    }

                    addIconViewModel.onReturnPic(getActivity(), picList, null, DETAIL, getDataBinding().Linear);
                }
            }


            //走访详情
            if (serializable instanceof VisitInfoResult.DataBean) {
                // Visit details also hide the title.
                getDataBinding().tvTitle.setVisibility(View.GONE);

                List<VisitInfoResult.DataBean.VisitFilesBean> filesBeans = ((VisitInfoResult.DataBean) serializable).getVisitFiles();

                if (filesBeans.size() <= 0) {
                    getDataBinding().linearIcon.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < filesBeans.size(); i++) {
                        picList.add("https://files.example/" + filesBeans.get(i).getFilePath());
                    }

                    addIconViewModel.onReturnPic(getActivity(), picList, null, DETAIL, getDataBinding().Linear);
                }
            }

        } else {
            // In edit mode, a process or log bean brings each attachment both as a display path
            // and as a path-id FileResult, so later redraws stay in MODIFY mode. An empty file
            // list still starts in MODIFY, but later redraws switch to ADD. Any other argument
            // starts an empty ADD list.
            picList = new ArrayList<>();
            Serializable serializable = getArguments().getSerializable(Config.intentKey.leave);
            if (serializable instanceof ProcessDetailResult.DataBean) {
                List<ProcessDetailResult.DataBean.FilesBean> filesBeans = ((ProcessDetailResult.DataBean) serializable).getFiles();
                for (int i = 0; i < filesBeans.size(); i++) {
                    picList.add("https://files.example/" + filesBeans.get(i).getFilePath());
                    FileResult bean = new FileResult(filesBeans.get(i).getFilePath(), filesBeans.get(i).getId());
                    fileResults.add(bean);
                }
                addIconViewModel.onReturnPic(getActivity(), picList, fileResults, MODIFY, getDataBinding().Linear);
            } else if (serializable instanceof LogDetailResult.DataBean) { //日志
                List<LogDetailResult.DataBean.FilesBean> filesBeans = ((LogDetailResult.DataBean) serializable).getFiles();

                for (int i = 0; i < filesBeans.size(); i++) {
                    picList.add("https://files.example/" + filesBeans.get(i).getFilePath());
                    FileResult bean = new FileResult(filesBeans.get(i).getFilePath(), filesBeans.get(i).getId());
                    fileResults.add(bean);

                }
                addIconViewModel.onReturnPic(getActivity(), picList, fileResults, MODIFY, getDataBinding().Linear);
            } else {
                addIconViewModel.onReturnPic(getActivity(), picList, null, ADD, getDataBinding().Linear);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8449 is handled, and a null result intent is ignored.
        if (requestCode == 8449) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
                // Camera images are appended and redrawn before compression starts. Gallery
                // results first drop any path already in picList.
                if (isCameraImage) { //如果是照片

                    picList.addAll(images);
                    onReturnPic(picList);
                    pressImage(images);
                } else { //如果是图库

                    // Removing at i and stepping i back keeps the next image from being skipped.
                    // With images [a, b] and picList [a], a is removed at i 0, i goes to -1 and
                    // then 0, and b is checked and kept.
                    for (int i = 0; i < images.size(); i++) {
                        for (int j = 0; j < picList.size(); j++) {

                            if (images.get(i).equals(picList.get(j))) {
                                images.remove(i);
                                i--;
                                break;
                            }
                        }
                    }

                    // Only the images that are new are compressed and uploaded, and then they are
                    // appended and redrawn.
                    pressImage(images);

                    picList.addAll(images);
                    onReturnPic(picList);
                }
            }
        }
    }


    /**
     * Redraws the given list once the layout is bound: in MODIFY mode while earlier uploads are
     * kept, so they keep their addresses and delete buttons, else in ADD mode.
     */
    private void onReturnPic(ArrayList<String> images) {

        if (getDataBinding().Linear != null) {
            addIconViewModel.onReturnPic(getActivity(), images, fileResults, fileResults.isEmpty() ? ADD : MODIFY, getDataBinding().Linear);
        }
    }
    
    /**
     * A null or empty list does nothing. Each compressed file is uploaded as soon as it is ready,
     * unless the view is gone by then, and compression errors are ignored.
     */
    private void pressImage(ArrayList<String> images) {
        if (images != null && images.size() > 0) {

            LubanUtil.compressImageList(getActivity(), images, new OnCompressImageListerer() {
                @Override
                public File onCompressSuccess(File file) {

                    if (addIconViewModel != null) addIconViewModel.upLoadFile(file);

                    return file;
                }

                @Override
                public void onCompressError() {

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addIconViewModel = null;
    }
}

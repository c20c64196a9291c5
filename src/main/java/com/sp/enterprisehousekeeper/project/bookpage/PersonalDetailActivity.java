/*
 * Shows one address-book contact's detail card and, in mode 3, lets the user replace their own
 * avatar. The intent's id drives two independent requests: user info arrives through onSuccesses
 * or onFail, and favourite status arrives through onIsCollection. Tap handlers later read the
 * fields those callbacks filled (targerId, chineseName, img, isCollection) and refuse or fall back
 * while those fields are still unset. The avatar path runs from picker to onActivityResult, then
 * pressImage compresses, upLoadFile uploads, and setHeraderIcon and EditUserinfoData apply the new
 * image.
 */
package com.sp.enterprisehousekeeper.project.bookpage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityPersonDetailBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.UserInfoResult;
import com.sp.enterprisehousekeeper.listener.OnCompressImageListerer;
import com.sp.enterprisehousekeeper.listener.OnSuccessOrFailListener;
import com.sp.enterprisehousekeeper.project.guide.util.UserLoginUtil;
import com.sp.enterprisehousekeeper.project.mainpage.util.StartActivityUtil;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.GlideUtil;
import com.sp.enterprisehousekeeper.util.ImageSelectUtil;
import com.sp.enterprisehousekeeper.util.InputUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.util.LubanUtil;
import com.sp.enterprisehousekeeper.util.SpUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;
import com.sp.enterprisehousekeeper.view.ui.ShowImageActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 通讯录 个人详情
 */
public class PersonalDetailActivity extends BaseActivity<ActivityPersonDetailBinding> implements OnSuccessOrFailListener {
    /**
     * Id taken from the intent. It is used for the info lookup, the favourite check and the
     * favourite toggle. It must not be null, because initView calls equals on it.
     */
    String contactNo = null;
    /**
     * targerId and chineseName stay null until onSuccesses runs, so sendMessage shows "user does
     * not exist" before the info loads or after a failure.
     */
    private String targerId;
    private String chineseName;
    /**
     * Raw image path as the server returns it, possibly relative. It is null until info loads, and
     * showUserInfoDialog checks it on every tap.
     */
    private String img;
    /**
     * Raw favourite flag from onIsCollection, where "1" means favourited. It stays null until that
     * request answers, and onCollection treats null like not favourited.
     */
    private String isCollection;
    /**
     * Display mode read from the intent, defaulting to 0. Value 2 hides the mobile and landline
     * rows. Value 3 shows the personal-info title, hides favourite and messaging, and turns avatar
     * taps into a photo picker.
     */
    private int hideMobile;

    /**
     * Extra keys must match the ones read back in initView.
     */
    public static void start(Context context, String id, int hideMobile) {
        Intent intent = new Intent(context, PersonalDetailActivity.class);
        intent.putExtra("to_person_detail", id);
        intent.putExtra("hideMobile", hideMobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        contactNo = getIntent().getStringExtra("to_person_detail");
        hideMobile = getIntent().getIntExtra("hideMobile", 0);
        // The send button is hidden when the id equals either stored id in SpUtils, or in mode 3.
        // onSuccesses may change this later, depending on hasMessage.
        if (contactNo.equals(SpUtils.INSTANCE.getRongImId()) || contactNo.equals(SpUtils.INSTANCE.getUserNo()) || hideMobile == 3) {
            getMDataBinding().tvSendMessage.setVisibility(View.GONE);
        } else {
            getMDataBinding().tvSendMessage.setVisibility(View.VISIBLE);
        }
        if (hideMobile == 2) {
            getMDataBinding().relMobile.setVisibility(View.GONE);
            getMDataBinding().relLandline.setVisibility(View.GONE);
        } else {
            getMDataBinding().relMobile.setVisibility(View.VISIBLE);
            getMDataBinding().relLandline.setVisibility(View.VISIBLE);
        }


        if (hideMobile == 3) {
            getMDataBinding().titlebar.title.setText("个人信息");
            getMDataBinding().titlebar.collection.setVisibility(View.GONE);
        } else {
            getMDataBinding().titlebar.title.setText("员工名片");
            getMDataBinding().titlebar.collection.setVisibility(View.VISIBLE);
        }

        //获取员工的基本信息
        UserLoginUtil.getInstance(this).getUserInfo(contactNo, this);
        //是否已收藏
        onIsCollection(contactNo);

    }

    @Override
    public void onSuccesses(Object result) {
        // Only UserInfoResult is handled; any other result object is ignored.
        if (result instanceof UserInfoResult) {
            UserInfoResult userInfo = (UserInfoResult) result;
            UserInfoResult.DataBean data = userInfo.getData();
            chineseName = data.getChineseName();
            targerId = data.getCode();
            // Image paths without "http" are relative and get the host prefix. The check also
            // matches "https". Without an image the cache gets none.
            if (data.getImg() == null || data.getImg().contains("http")) {
                // Passes the code, name and image to Rong IM's user-info cache so chat screens
                // show this person.
                CacheUserInfo(data.getCode(), data.getChineseName(), data.getImg());
            } else {
                CacheUserInfo(data.getCode(), data.getChineseName(), "https://www.app-host.example/" + data.getImg());
            }

            // hasMessage 1 shows the button unless in mode 3. Any other value hides it, overriding
            // the choice made in initView.
            if (data.getHasMessage() == 1) {
                if (hideMobile != 3) {
                    getMDataBinding().tvSendMessage.setVisibility(View.VISIBLE);
                }
            } else {
                getMDataBinding().tvSendMessage.setVisibility(View.GONE);
            }

            String entName = data.getEntName();
            String duty = data.getDuty();
            String flowTypeName = data.getFlowTypeName();
            img = data.getImg();
            String deptName = data.getDeptName();
            String jobNumber = data.getJobNumber();
            String mobile = data.getMobile();
            String email = data.getEmail();
            String telephone = data.getTelephone();

            //设置基本信息
            getMDataBinding().tvName.setText(chineseName);
            getMDataBinding().tvCompany.setText(entName);
            getMDataBinding().tvRole.setText(duty);
            getMDataBinding().tvDepartment.setText(deptName);
            getMDataBinding().tvWorkNum.setText(jobNumber);
            getMDataBinding().tvMobile.setText(mobile);
            getMDataBinding().tvEmail.setText(email);
            getMDataBinding().tvLandline.setText(telephone);

            // The status label is only made visible here, never hidden, so without a flow type it
            // keeps the layout's own visibility.
            if (flowTypeName != null) {
                getMDataBinding().tvStatus.setVisibility(View.VISIBLE);
                getMDataBinding().tvStatus.setText(flowTypeName);
            }


            //设置头像
            GlideUtil.loadCircleImageResever(this, img, getMDataBinding().icon, chineseName, getMDataBinding().tvHeader, R.drawable.defaul_header, R.drawable.defaul_header);
        }
    }

    /**
     * 覆盖本地用户信息的缓存
     *
     * @param userId
     * @param name
     * @param url
     */
    private void CacheUserInfo(String userId, String name, String url) {
        // A null url yields a null Uri, so the cache entry carries no portrait.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, name, url == null ? null : Uri.parse(url)));
    }

    @Override
    public void onFail(Throwable e) {
        // On failure the fields stay null, so avatar taps and messaging fall back to toasts.
        showErrorCallback(e);
    }

    /**
     * 是否已收藏
     */
    private void onIsCollection(String to) {
        ServiceApi
                .INSTANCE
                .isCollectApi()
                .is_collect(to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("success :    " + result.getCode());
                    // Code "1" marks a successful response. Within it, data "1" selects the filled
                    // favourite icon and any other data selects the empty one. The raw data is
                    // stored so onCollection can toggle.
                    if (result.getCode().equals("1")) {
                        if (result.getData().equals("1")) {
                            getMDataBinding().titlebar.imgCollection.setImageResource(R.drawable.is_collection);
                        } else {
                            getMDataBinding().titlebar.imgCollection.setImageResource(R.drawable.collection);
                        }
                        setIsCollection(result.getData());
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, e -> {
                    LogUtils.e("error :", e);
                    showErrorCallback(e);
                });
    }

    /**
     * 展示头像
     */
    public void showUserInfoDialog(View view) {

        // Mode 3 opens a camera or album chooser instead of a preview. Request code 8449 must
        // match the check in onActivityResult; the boolean argument is true for the camera.
        if (hideMobile == 3) {
            CommonDialog.CameraDialog cameraDialog = new CommonDialog.CameraDialog(this);
            cameraDialog.setOnDialogClickListener(new CommonDialog.CameraDialog.OnDialogClickListener() {
                @Override
                public void isCamera() {
                    cameraDialog.dismiss();
                    ImageSelectUtil.selectSinglePic(PersonalDetailActivity.this, true, 8449);
                }

                @Override
                public void isAlbum() {
                    cameraDialog.dismiss();
                    ImageSelectUtil.selectSinglePic(PersonalDetailActivity.this, false, 8449);
                }
            });
            cameraDialog.show();
            return;
        }

        // Null and empty paths both mean there is nothing to preview.
        if (img == null) {
            getActivityUtils().showToast("头像无法加载");
            return;
        }
        if (TextUtils.isEmpty(img)) {
            getActivityUtils().showToast("头像无法加载");
            return;
        }

        ArrayList<String> imgs = new ArrayList<>();
        // Same prefix rule as onSuccesses, so "avatar/a.jpg" becomes the host prefix followed by
        // "avatar/a.jpg".
        if (img.contains("http")) {
            imgs.add(img);
        } else {
            imgs.add("https://www.app-host.example/" + img);
        }

        Intent intent = new Intent(PersonalDetailActivity.this, ShowImageActivity.class);
        // The preview screen gets a one-item list and starts at index 0.
        intent.putExtra(Config.intentKey.intent_image, imgs);
        intent.putExtra(Config.intentKey.intent_index, 0);
        startActivity(intent);
    }

    /**
     * 收藏
     */
    public void onCollection(View view) {
        String type;
        // Type "2" is sent when currently favourited and "1" otherwise. For example, if the status
        // request has not answered, isCollection is null and type "1" is sent.
        if ("1".equals(getIsCollection())) {
            type = "2";
        } else {
            type = "1";
        }
        excuteCollect(type);
    }

    /**
     * 发送消息
     */
    public void sendMessage(View view) {
        // Both the id and the name must be non-null and non-empty before a chat can open.
        if (targerId == null || chineseName == null) {
            getActivityUtils().showToast("用户不存在");
        } else {
            if (TextUtils.isEmpty(targerId) || TextUtils.isEmpty(chineseName)) {
                getActivityUtils().showToast("用户不存在");
            } else {
                // Has Rong IM attach user info to messages, then opens a private chat with
                // targerId, titled with the contact's name.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.getInstance().startPrivateChat(this, targerId, chineseName);
            }
        }
    }

    /**
     * 拨打电话
     * 开启电话的dialog
     *
     * @param view
     */
    public void onCallMobile(View view) {
        // The number comes from the displayed text, so it is whatever onSuccesses last put there.
        // Clicks from other view ids do nothing.
        switch (view.getId()) {
            case R.id.rel_mobile://手机号
                showMobileDialog(getMDataBinding().tvMobile.getText().toString());
                break;
            case R.id.rel_landline://固定电话
                showMobileDialog(getMDataBinding().tvLandline.getText().toString());
                break;
        }
    }

    /**
     * 显示手机号与固定电话
     *
     * @param value
     */
    private void showMobileDialog(String value) {
        // Empty text, for example before info loads or when no number exists, opens no dialog.
        if (TextUtils.isEmpty(value)) return;
        CommonDialog.CameraDialog cameraDialog = new CommonDialog.CameraDialog(this);
        // Reuses the two-button camera dialog: its camera button copies the value and its album
        // button dials it.
        cameraDialog.setCameraName("复制" + value);
        cameraDialog.setAlbumName("拨打电话" + value);
        cameraDialog.setOnDialogClickListener(new CommonDialog.CameraDialog.OnDialogClickListener() {
            @Override
            public void isCamera() {
                cameraDialog.dismiss();
                //复制掉
                InputUtil.copy(PersonalDetailActivity.this, value);
            }

            @Override
            public void isAlbum() {
                cameraDialog.dismiss();
                //拨电话
                StartActivityUtil.JumpToMobile(PersonalDetailActivity.this, value);
            }
        });
        cameraDialog.show();
    }

    /**
     * 执行收藏内容
     */
    private void excuteCollect(String type) {
        ServiceApi
                .INSTANCE
                .collectTelApi()
                .collect_tel(type, contactNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("success :    " + result.getCode());
                    if (result.getCode().equals("1")) {
                        // After success the status is queried again rather than flipped locally,
                        // so the icon and isCollection follow the server. EventBean 2 is posted
                        // for other listeners.
                        onIsCollection(contactNo);
                        EventBusUtil.postEvent(new EventBean<>(2));
                        getActivityUtils().showToast("操作成功");
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, e -> {
                    LogUtils.e("error :", e);
                    showErrorCallback(e);
                });
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as a cancelled pick, is skipped. Only a single selected image goes
        // on to compression.
        if (requestCode == 8449 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images.size() == 1) {
                //调用压缩
                pressImage(images.get(0));
            }
        }
    }


    /**
     * 调用压缩
     */
    public void pressImage(String imageFile) {
        //调用压缩
        LubanUtil.compressImage(this, new File(imageFile), new OnCompressImageListerer() {
            @Override
            public File onCompressSuccess(File file) {
                // Uploads the compressed file and hands that same file back to the compressor.
                upLoadFile(file);
                return file;
            }

            @Override
            public void onCompressError() {
                // On a compression failure nothing is uploaded and the avatar stays unchanged.
                hideLoading();
            }
        });
    }

    /**
     * 上传头像
     */
    public void upLoadFile(File imageFile) {
        //提交图片的方法
        showLoading();
        // Builds a multipart part named "file" that carries the file's own name. The fixed type
        // "jpeg" and source 0 are sent as separate parameters.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
        String fileType = "jpeg";
        int fileFrom = 0;
        ServiceApi
                .INSTANCE
                .uploadImgApi()
                .upload_img(fileType, fileFrom, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Loading is hidden first in both the success and error paths.
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    if (result.getCode().equals("1")) {
                        //上传成功 更新头像
                        String resultUrl = result.getData();
                        // A successful response with no url stops here, leaving the stored icon
                        // and the views unchanged.
                        if (resultUrl == null) return;
                        // Order: the new url is stored locally, then the avatar and the IM cache
                        // are updated, then the server profile is told.
                        SpUtils.INSTANCE.setHeaderIcon(resultUrl);
                        //更新头像
                        setHeraderIcon(resultUrl);
                        //更新接口
                        EditUserinfoData(resultUrl);
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, e -> {
                    hideLoading();
                    LogUtils.e("error:  " + e);
                    showErrorCallback(e);
                });
    }


    /**
     * 更新个人信息
     */
    private void EditUserinfoData(String icon) {
        // Sends only the new icon path to the profile-edit endpoint. Its failure shows a message
        // but does not roll back the local changes.
        ServiceApi
                .INSTANCE
                .editUserinfoApi()
                .edit_userinfo(icon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("success:  " + result);
                    if (result.getCode().equals("1")) {
                        getActivityUtils().showToast("操作成功");
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, e -> {
                    LogUtils.e("error:  " + e);
                    showErrorCallback(e);
                });
    }

    /**
     * 设置头像
     */
    private void setHeraderIcon(String headerIconUrl) {
        //设置用户头像
        GlideUtil.loadCircleImageResever(this, headerIconUrl, getMDataBinding().icon, SpUtils.INSTANCE.getUserName(), getMDataBinding().tvHeader, R.drawable.defaul_header, R.drawable.defaul_header);
        // A url without "http" is treated as relative and gets the host prefix before the cache
        // refresh.
        if (headerIconUrl.contains("http")) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(SpUtils.INSTANCE.getRongImId(), SpUtils.INSTANCE.getUserName(), Uri.parse(headerIconUrl)));
        } else {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(SpUtils.INSTANCE.getRongImId(), SpUtils.INSTANCE.getUserName(), Uri.parse("https://www.app-host.example/" + headerIconUrl)));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only delegates, so no fields of this screen are saved across recreation.
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        // Tells the base class which layout to inflate for the data binding.
        return R.layout.activity_person_detail;
    }
}

/*
 * Binds a mixed list of contact-like entries into rows of the item_book_tel layout, choosing how
 * to bind each row by the entry's runtime type: address-book entries, PublicResult entries or
 * approval users. Selection state is kept on the entries themselves and mirrored in the shared
 * dataBeans list. That list is handed to the onEntityDataListener after each toggle.
 * setAllowSelect and setFlowType switch rows between browse behaviour (call, SMS, open details)
 * and single- or multi-choice selection. setList or updateList must run before layout, because
 * getItemCount reads mData directly. getSectionForPosition and getPositionForSection map entries
 * to index letters for jumping through an alphabetic list.
 */
package com.sp.enterprisehousekeeper.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.entity.ApprovalResult;
import com.sp.enterprisehousekeeper.entity.BookResult;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.PublicResult;
import com.sp.enterprisehousekeeper.listener.onEntityDataListener;
import com.sp.enterprisehousekeeper.project.bookpage.PersonalDetailActivity;
import com.sp.enterprisehousekeeper.project.mainpage.util.StartActivityUtil;
import com.sp.enterprisehousekeeper.util.GlideUtil;
import com.sp.enterprisehousekeeper.view.CommonDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter<T> extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Entries shown, of mixed types; setList and updateList replace this reference with the
     * caller's list rather than copying it.
     */
    private List<T> mData;
    private Context mContext;
    /**
     * PublicResult entries whose RongImId values mark address-book rows as preselected while
     * isFirst is still true.
     */
    private List<PublicResult> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Accumulated selection handed to the listener; every row and entry type shares it, and
     * replacing mData does not clear it.
     */
    private ArrayList<InfoBean> dataBeans = new ArrayList<>();
    private onEntityDataListener listener;
    /**
     * When true, address-book rows show the select box instead of the call and SMS controls, and
     * row taps toggle selection.
     */
    private boolean isAllowSelect = false;
    /**
     * Stays true until the first address-book row tap; while true, each bind of such a row
     * reapplies preselection from list.
     */
    private boolean isFirst = true;
    /**
     * A value of 3 makes approval-user selection multi-choice; any other value, including the
     * default 0, makes it single-choice.
     */
    private int flowType;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public SortAdapter(Context context,onEntityDataListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already bound keep their old look until the next
     * refresh.
     */
    public void setAllowSelect(boolean isAllowSelect,List<PublicResult> list) {
        this.isAllowSelect = isAllowSelect;
        this.list = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView header;
        TextView tv_header;
        TextView name;
        TextView status;
        TextView position;
        RelativeLayout call;
        RelativeLayout sms;
        RelativeLayout rel_select;
        ImageView icon;
        LinearLayout lin_mobile;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are not recycled, so each bound row is a fresh inflation and no visibility
            // or listener left by another entry can carry over.
            setIsRecyclable(false);
            header = itemView.findViewById(R.id.header_icon);
            tv_header = itemView.findViewById(R.id.tv_header);
            name = itemView.findViewById(R.id.tv_name);
            status = itemView.findViewById(R.id.tv_status);
            position = itemView.findViewById(R.id.tv_position);
            call = itemView.findViewById(R.id.call);
            sms = itemView.findViewById(R.id.send_sms);
            rel_select = itemView.findViewById(R.id.rel_select);
            icon = itemView.findViewById(R.id.icon);
            lin_mobile = itemView.findViewById(R.id.lin_mobile);

        }
    }

    @Override
    public SortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_tel, parent, false);
        return new SortAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SortAdapter.ViewHolder holder, int position) {
        final T entry = mData.get(position);
        // Each branch sets its own visibility and listeners; an entry of any other type keeps the
        // inflated layout's defaults.
        if (entry instanceof BookResult.DataBean) {
            final BookResult.DataBean dataBean = (BookResult.DataBean) entry;
            GlideUtil.loadCircleImageResever(mContext, dataBean.getImg(), holder.header, dataBean.getChineseName(), holder.tv_header,
                    R.drawable.defaul_header, R.drawable.defaul_header);
            holder.name.setText(dataBean.getChineseName());
            if (dataBean.getFlowTypeName() != null){
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(dataBean.getFlowTypeName());
            }else {
                holder.status.setVisibility(View.GONE);
            }
            holder.position.setText(dataBean.getDuty());
            final InfoBean infoBean = new InfoBean(dataBean.getChineseName(), dataBean.getCode(), dataBean.getImg(),dataBean.getFlowTypeName(),dataBean.getDuty());
            if (isAllowSelect) {
                // Preselection runs on every bind of the row until the first tap, not only once,
                // because rows are rebound as they scroll back in.
                if (isFirst){
                    if (list!= null && list.size()>0){
                        for (int i=0;i<list.size();i++){
                            // A row is preselected when a PublicResult's RongImId equals this
                            // entry's code; a row already selected is not added again.
                            if (list.get(i).getRongImId().equals(dataBean.getCode()) && !dataBean.isSelected()){
                                dataBean.setSelected(true);
                                dataBeans.add(infoBean);
                            }
                        }
                    }
                }
                holder.rel_select.setVisibility(View.VISIBLE);
                holder.lin_mobile.setVisibility(View.GONE);
                if (dataBean.isSelected()) {
                    holder.icon.setSelected(true);
                } else {
                    holder.icon.setSelected(false);
                }
            } else {
                // A hideMobile value of 2 hides the call and SMS controls; any other value shows
                // them.
                if (dataBean.getHideMobile() == 2){
                    holder.lin_mobile.setVisibility(View.GONE);
                }else {
                    holder.lin_mobile.setVisibility(View.VISIBLE);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap ends preselection, so later binds keep whatever the user
                    // toggled instead of reapplying list.
                    isFirst = false;
                    if (isAllowSelect) {
                        //如果为选中状态则取消，反之设置为选中
                        if (dataBean.isSelected()) {
                            dataBean.setSelected(false);
                            // Decrementing j after a removal rechecks the index that the next
                            // element shifted into, so every InfoBean with a matching userNo is
                            // removed, not just the first.
                            for (int j = 0; j < dataBeans.size(); j++) {
                                if (dataBeans.get(j).getUserNo() == infoBean.getUserNo()) {
                                    dataBeans.remove(j--);
                                }
                            }
                            listener.getEntityData(dataBeans);
                        } else {
                            dataBean.setSelected(true);
                            dataBeans.add(infoBean);
                            listener.getEntityData(dataBeans);
                        }
                        // A full refresh is needed because the check icons of all rows are derived
                        // from the flags stored on the entries.
                        notifyDataSetChanged();
                    } else {
                        // Outside select mode a tap opens the person's detail screen, passing the
                        // user number and the hideMobile value.
                        PersonalDetailActivity.start(mContext, dataBean.getUserNo(),dataBean.getHideMobile());
                    }
                }
            });
            holder.call.setOnClickListener(view -> showCallDialog(dataBean.getMobile()));
            holder.sms.setOnClickListener(view -> {
                // An smsto: URI opened with ACTION_VIEW brings up an SMS composer addressed to the
                // entry's mobile number.
                Uri uri = Uri.parse("smsto:" + dataBean.getMobile());
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            });
        }
        // PublicResult rows always show the select box, whatever isAllowSelect is, and their
        // InfoBean is keyed by RongImId.
        if (entry instanceof PublicResult) {
            holder.rel_select.setVisibility(View.VISIBLE);
            holder.lin_mobile.setVisibility(View.GONE);
            final PublicResult dataBean = (PublicResult) entry;
            GlideUtil.loadCircleImageResever(mContext, dataBean.getIconUrl(), holder.header, dataBean.getName(), holder.tv_header,
                    R.drawable.defaul_header, R.drawable.defaul_header);
            holder.name.setText(dataBean.getName());
            if (dataBean.getFlowTypeName() != null){
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(dataBean.getFlowTypeName());
            }else {
                holder.status.setVisibility(View.GONE);
            }
            holder.position.setText(dataBean.getDuty());
            if (dataBean.isSelected()) {
                holder.icon.setSelected(true);
            } else {
                holder.icon.setSelected(false);
            }
            final InfoBean infoBean = new InfoBean(dataBean.getName(), dataBean.getRongImId(), dataBean.getIconUrl(),dataBean.getFlowTypeName(),dataBean.getDuty());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dataBean.isSelected()) {
                        dataBean.setSelected(false);
                        // In this branch the listener receives each removed InfoBean itself, once
                        // per match, rather than the dataBeans list.
                        for (int j = 0; j < dataBeans.size(); j++) {
                            if (dataBeans.get(j).getUserNo() == infoBean.getUserNo()) {
                                listener.getEntityData(dataBeans.remove(j));
                            }
                        }
                    } else {
                        dataBean.setSelected(true);
                        dataBeans.add(infoBean);
                        listener.getEntityData(dataBeans);
                    }
                    notifyDataSetChanged();
                }
            });
        }
        // Approval users get no image load; the header shows only the first character of the
        // Chinese name.
        if (entry instanceof ApprovalResult.DataBean.UsersBean) {
            holder.rel_select.setVisibility(View.VISIBLE);
            holder.lin_mobile.setVisibility(View.GONE);
            final ApprovalResult.DataBean.UsersBean bean = (ApprovalResult.DataBean.UsersBean) entry;
            // The guard keeps charAt(0) from running on a null or empty name, which would throw.
            if (bean.getChineseName() != null && !TextUtils.isEmpty(bean.getChineseName())) {
                String first = String.valueOf(bean.getChineseName().charAt(0));
                holder.tv_header.setText(first);
            }
            holder.name.setText(bean.getChineseName());
            holder.position.setText(bean.getDuty());
            if (bean.isSelect()) {
                holder.icon.setSelected(true);
            } else {
                holder.icon.setSelected(false);
            }
            final InfoBean infoBean = new InfoBean(bean.getChineseName(), bean.getUserNo());
            // Here only the select area responds to taps, not the whole row.
            holder.rel_select.setOnClickListener(view -> {
                // Single-choice path: it clears the shared list and every entry's flag, then
                // selects this one. For example, tapping B after A leaves dataBeans holding only
                // B. Every mData item is cast to the approval-user type, so this path expects a
                // list made only of those entries.
                if (flowType != 3){
                    dataBeans.clear();
                    for (int i=0;i<mData.size();i++){
                        ((ApprovalResult.DataBean.UsersBean) mData.get(i)).setSelect(false);
                    }
                    bean.setSelect(true);
                    dataBeans.add(infoBean);
                    listener.getEntityData(dataBeans);
                }else {
                    if (bean.isSelect()){
                        bean.setSelect(false);
                        // Multi-choice path: deselecting removes the matching InfoBean from the
                        // shared list, while selecting appends it; either way the listener gets
                        // the whole list.
                        for (int i =0 ;i < dataBeans.size();i++){
                            if (dataBeans.get(i).getUserNo() == infoBean.getUserNo()){
                                dataBeans.remove(i);
                            }
                        }
                        listener.getEntityData(dataBeans);
                    }else {
                        bean.setSelect(true);
                        dataBeans.add(infoBean);
                        listener.getEntityData(dataBeans);
                    }
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Refreshes the Rong IM user-info cache with the given id, name and portrait URI.
     */
    private void CacheUserInfo(String userId, String userName, String portraitUri) {
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, userName, Uri.parse(portraitUri)));
    }

    /**
     * Refreshes every row so approval selection follows the new mode at once.
     */
    public void setFlowType(int flowType){
        this.flowType = flowType;
        notifyDataSetChanged();
    }


    /**
     * Dialing starts only from the confirm callback of the dialog, not when the dialog is shown.
     */
    private void showCallDialog(String mobile) {
        CommonDialog.ConfirmDialog dialog = new CommonDialog.ConfirmDialog(mContext);
        dialog.setTitle("确认拨打?");
        dialog.setOnDialogClickListener(() -> {
            StartActivityUtil.JumpToMobile(mContext, mobile);
        });
        dialog.show();
    }

    public void setList(List<T> list) {
        this.mData = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void updateList(List<T> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * Returns the char code of the entry's first index letter, so 'A' gives 65; entries that are
     * not address-book entries give 0.
     */
    public int getSectionForPosition(int position) {
        final T entry = mData.get(position);
        if (entry instanceof BookResult.DataBean) {
            return ((BookResult.DataBean) entry).getLetters().charAt(0);
        }
        return 0;
    }

    /**
     * A linear scan that returns the first address-book entry whose index letter matches section,
     * or -1 if none does. In a list sorted by letter this is the start of that letter's group.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            final T entry = mData.get(i);
            if (entry instanceof BookResult.DataBean) {
                // Uppercasing lets a lowercase letters value still match an uppercase section code
                // such as 'B' (66).
                char first = ((BookResult.DataBean) entry).getLetters().toUpperCase().charAt(0);
                if (first == section) {
                    return i;
                }
            }
        }
        return -1;
    }
}

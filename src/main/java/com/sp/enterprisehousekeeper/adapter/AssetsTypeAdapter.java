/*
 * Renders an asset-type tree in an expandable list in which each child row's nested list gets a
 * fresh instance of this same adapter, so deeper levels nest recursively. Top-level items are
 * DataBean or ChildrenBean nodes passed to setList. getGroupView draws a node, and getChildView
 * draws its child and attaches a new adapter that holds nodes as groups. The status string picks,
 * per row, between a select button and an edit button. The select button returns the id and name
 * to the calling Activity and closes it; the edit button opens an add/edit/delete picker. A delete
 * is confirmed and then handed to the listener.
 */
package com.sp.enterprisehousekeeper.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.entity.AssetsTypeResult;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.listener.onEntityDataListener;
import com.sp.enterprisehousekeeper.project.workbench.assets.AddAssetsTypeActivity;
import com.sp.enterprisehousekeeper.view.CommonDialog;
import com.sp.enterprisehousekeeper.view.NestedExpandaleListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssetsTypeAdapter<T> extends BaseExpandableListAdapter {

    /**
     * This is an Activity rather than a plain Context because selecting a row calls setResult and
     * finish on it.
     */
    private Activity context;
    /**
     * Rows of this adapter; only DataBean and ChildrenBean items are bound, and any other type
     * gets zero children and no bound text.
     */
    private List<T> groupName ;
    /**
     * Replaced by a new ArrayList on each getChildView call and handed to that call's nested
     * adapter, so an adapter made earlier keeps its own list instead of seeing it cleared.
     */
    private List<AssetsTypeResult.DataBean.ChildrenBean> list ;
    /**
     * True until the first second-level getChildView on this instance renumbers the children's
     * levels; each nested adapter is a new instance, so it starts true again.
     */
    private boolean isNew = true;
    private boolean isSsow = true;
    private int num = 0 ;
    /**
     * 打开类型 ：查看，选择
     */
    private String status ;
    /**
     * Receives the type id once a delete is confirmed; it is passed on to every nested adapter
     * this one creates.
     */
    private onEntityDataListener listener;

    private final LayoutInflater mInflater;
    /**
     * Shared by every getDialogList call, which clears and refills it.
     */
    private List<Pickers> dialogBeans;

    public AssetsTypeAdapter(Activity context, String status, onEntityDataListener listener){
        this.context = context;
        groupName = new ArrayList<>();
        this.listener = listener;
        this.status = status;
        mInflater = LayoutInflater.from(context);
        dialogBeans = new ArrayList<>();
    }
    /**
     * Stores the caller's list itself, not a copy, and redraws; the list must be non-null because
     * getGroupCount calls size on it.
     */
    public void setList(List<T> groupName) {
        this.groupName = groupName ;
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        return groupName.size();
    }

    /**
     * A DataBean or ChildrenBean row has as many children as its getChildren list, or none when
     * that list is null; the list view only binds child positions below this count.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        T group = groupName.get(groupPosition);

        if(group instanceof AssetsTypeResult.DataBean){
            List<AssetsTypeResult.DataBean.ChildrenBean> childrenList = ((AssetsTypeResult.DataBean) group).getChildren();
            if(childrenList == null){
                return 0 ;
            }else{
                return childrenList.size();
            }
        }

        if(group instanceof AssetsTypeResult.DataBean.ChildrenBean){
            List<AssetsTypeResult.DataBean.ChildrenBean> childrenBeanList = ((AssetsTypeResult.DataBean.ChildrenBean)group).getChildren();
            if(childrenBeanList == null){
                return 0 ;
            }else{
                return childrenBeanList.size();
            }

        }

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {

        return groupName.get(groupPosition);
    }

    /**
     * Returns the same node that getChildView draws at this position, and null for any other row
     * type.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {

        T group = groupName.get(groupPosition);

        if(group instanceof AssetsTypeResult.DataBean){
            return ((AssetsTypeResult.DataBean)group).getChildren().get(childPosition);
        }
        if(group instanceof AssetsTypeResult.DataBean.ChildrenBean) {
            return ((AssetsTypeResult.DataBean.ChildrenBean) group).getChildren().get(childPosition);
        }

      return null;
    }

    /**
     * Group ids and child ids are simply their positions.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reuses the holder kept in the recycled view's tag, fills it from the row's node, and then
     * switches the expand arrow according to isExpanded.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_assets_group_item, null);
            groupViewHolder.image = convertView.findViewById(R.id.icon);
            groupViewHolder.name = convertView.findViewById(R.id.group_name);
            groupViewHolder.rel_edit = convertView.findViewById(R.id.rel_edit);
            groupViewHolder.rel_parent = convertView.findViewById(R.id.rel_parent);
            groupViewHolder.rel_select = convertView.findViewById(R.id.rel_select);
            groupViewHolder.icon = convertView.findViewById(R.id.icon_select);
            groupViewHolder.icon_edit = convertView.findViewById(R.id.icon_edit);
            convertView.setTag(groupViewHolder);

        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        T groups = groupName.get(groupPosition);

        // A top-level DataBean row is drawn without indentation; a null type name hides the arrow,
        // the name and both buttons.
        if(groups instanceof AssetsTypeResult.DataBean){
             AssetsTypeResult.DataBean group = (AssetsTypeResult.DataBean) groups;

            groupViewHolder.name.setText((group).getTypeName());

            if((group).getTypeName()==null){
                groupViewHolder.image.setVisibility(View.GONE);
                groupViewHolder.name.setVisibility(View.GONE);
                groupViewHolder.rel_edit.setVisibility(View.GONE);
                groupViewHolder.rel_select.setVisibility(View.GONE);
                groupViewHolder.icon.setVisibility(View.GONE);
                groupViewHolder.icon_edit.setVisibility(View.GONE);

            }else{
                groupViewHolder.image.setVisibility(View.VISIBLE);
                groupViewHolder.name.setVisibility(View.VISIBLE);
                groupViewHolder.rel_edit.setVisibility(View.VISIBLE);
                groupViewHolder.rel_select.setVisibility(View.VISIBLE);
                groupViewHolder.icon.setVisibility(View.VISIBLE);
                groupViewHolder.icon_edit.setVisibility(View.VISIBLE);
            }
            // A nameless group keeps both buttons hidden.
            if((group).getTypeName()!=null) onRetrunData(status, groupViewHolder.rel_edit, groupViewHolder.rel_select,
                    groupViewHolder.rel_parent, group);

            // The edit listener is set even on a hidden row; the picker it opens carries this
            // node's id and pid.
            groupViewHolder.rel_edit.setOnClickListener(view -> showEditDialog(getDialogList(group.getId(),group.getPid())));

        }

        // A ChildrenBean row, as found inside a nested adapter, is indented according to its num
        // value.
        if(groups instanceof AssetsTypeResult.DataBean.ChildrenBean){
            AssetsTypeResult.DataBean.ChildrenBean groupGroup = (AssetsTypeResult.DataBean.ChildrenBean) groups;
            groupViewHolder.name.setText(groupGroup.getTypeName());
            onRetrunData(status, groupViewHolder.rel_edit, groupViewHolder.rel_select,
                    groupViewHolder.rel_parent, groupGroup);


            groupViewHolder.rel_edit.setOnClickListener(view -> showEditDialog(getDialogList(groupGroup.getId(),groupGroup.getPid())));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) groupViewHolder.rel_parent.getLayoutParams();
            // The margin is in pixels: a node whose num was set to 2 by the renumbering in
            // getChildView gets 2*70 = 140. rel_parent must sit in a LinearLayout for this cast to
            // hold.
            layoutParams.leftMargin = groupGroup.getNum()*70;

            groupViewHolder.rel_parent.setLayoutParams(layoutParams);
        }

        // The arrow follows isExpanded for every row type, including nameless rows whose image was
        // hidden above.
        if (isExpanded) {
            groupViewHolder.image.setImageResource(R.drawable.open);
        } else {
            groupViewHolder.image.setImageResource(R.drawable.close);
        }

        return convertView;
    }

    /**
     * Shows exactly one of the two buttons and wires the select button for either node type;
     * status must be non-null.
     */
    private void onRetrunData(String status, RelativeLayout relEdit, RelativeLayout relSelect,
                              RelativeLayout relParent, Serializable group){

        // Only the exact string SELECT gives select mode; any other status shows the edit button
        // instead.
        if(status.equals("SELECT")){
            relEdit.setVisibility(View.GONE);
            relSelect.setVisibility(View.VISIBLE);
        }else {
            relEdit.setVisibility(View.VISIBLE);
            relSelect.setVisibility(View.GONE);
        }
        if(group instanceof AssetsTypeResult.DataBean){
            AssetsTypeResult.DataBean groupGroup = (AssetsTypeResult.DataBean) group;
            // Selecting returns the node's id under assetsId and its name under assetsName with
            // RESULT_OK, then closes the hosting Activity.
            relSelect.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("assetsId", groupGroup.getId());
                intent.putExtra("assetsName", groupGroup.getTypeName());
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            });
        }
        if(group instanceof AssetsTypeResult.DataBean.ChildrenBean){
            AssetsTypeResult.DataBean.ChildrenBean groupGroup = (AssetsTypeResult.DataBean.ChildrenBean) group;

            relSelect.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("assetsId", groupGroup.getId());
                intent.putExtra("assetsName", groupGroup.getTypeName());
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            });
        }

    }

    /**
     * Builds the three picker options with show ids 1 to 3, each carrying this node's id and pid;
     * a list returned earlier is the same object and is overwritten.
     */
    private List<Pickers> getDialogList (Long id ,Long pid){
        dialogBeans.clear();
        dialogBeans.add(new Pickers("新增下级类别",1,id,pid));
        dialogBeans.add(new Pickers("编辑",2,id,pid));
        dialogBeans.add(new Pickers("删除",3,id,pid));
        return dialogBeans;
    }

    /**
     * 编辑弹窗
     */
    private void showEditDialog(List<Pickers> list) {
        CommonDialog.PickerViewDialog pickerViewDialog = new CommonDialog.PickerViewDialog(context, list);
        pickerViewDialog.setOnDialogClickListener(pickers -> {
            // showId picks the action. 1, labelled as adding a sub-category, opens
            // AddAssetsTypeActivity with a last argument of 3. 2, labelled edit, opens it with 2.
            // 3 asks for delete confirmation. Any other id does nothing.
            switch (pickers.getShowId()) {
                case 1:
                    AddAssetsTypeActivity.startForResult(context,pickers.getParentId(),pickers.getChildId(),3);
                    break;
                case 2:
                    AddAssetsTypeActivity.startForResult(context,pickers.getParentId(),pickers.getChildId(),2);
                    break;
                case 3:
                    // The delete is keyed by the picker's getParentId value.
                    showDeleteDialog(pickers.getParentId());
                    break;
            }
        });
        pickerViewDialog.show();
    }
    /**
     * 删除弹窗
     */
    private void showDeleteDialog(Long typeId) {
        CommonDialog.ConfirmDialog confirmDialog = new CommonDialog.ConfirmDialog(context);
        confirmDialog.setTitle("确认删除?");
        // Only a confirmed dialog reaches the listener; the delete itself is left to the listener.
        confirmDialog.setOnDialogClickListener(() -> listener.getEntityData(typeId));
        confirmDialog.show();
    }

    /**
     * For a DataBean row, wraps the child in a one-item nested list. For a ChildrenBean row, draws
     * the child as a leaf when its children list is empty and gives the nested list at most one
     * sibling that has children of its own.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder  holder ;
        if(convertView==null ){
            holder = new ChildViewHolder();
            convertView =mInflater.inflate(R.layout.adapter_assets_child_item,null);

            holder.name =   convertView.findViewById(R.id.child_name);
            holder.rel_edit =   convertView.findViewById(R.id.rel_edit);
            holder.rel_select =   convertView.findViewById(R.id.rel_select);
            holder.icon = convertView.findViewById(R.id.icon_select);
            holder.rel_parent = convertView.findViewById(R.id.rel_parent);
            holder.ex_listView = convertView.findViewById(R.id.ex_listView);
            convertView.setTag(holder);
        }else{
            holder =(ChildViewHolder)convertView.getTag();
        }
        T classBean = groupName.get(groupPosition);


        /*      第一级        */
        if(classBean instanceof AssetsTypeResult.DataBean){
       list = new ArrayList<>();
           list.clear();
             AssetsTypeResult.DataBean groupGroup = (AssetsTypeResult.DataBean) classBean;

             // getChildren is non-null here, since getChildrenCount returned a count above zero
             // for this row.
             AssetsTypeResult.DataBean.ChildrenBean group =
                     (AssetsTypeResult.DataBean.ChildrenBean)groupGroup.getChildren().get(childPosition);

             list.add(group);



           // A child with non-empty children is drawn by the nested adapter as its own group, so
           // this row is hidden. A child with an empty list is removed again, so the nested
           // adapter gets nothing, and it is drawn here as a leaf. A null children list leaves the
           // child in the list and rel_parent as the recycled view had it.
           if(group.getChildren()!=null){
               if(group.getChildren().size()>0){
                   holder.rel_parent.setVisibility(View.GONE);
               }else {
                   list.remove(list.size()-1);
                   // The selected flag of every sibling is cleared each time a first-level leaf is
                   // bound.
                   for(int j = 0 ;j<groupGroup.getChildren().size();j++){
                       groupGroup.getChildren().get(j).setSelected(false);
                   }

                  holder.rel_parent.setVisibility(View.VISIBLE);
                  holder.name.setText(group.getTypeName());

                  onRetrunData(status,  holder.rel_edit, holder.rel_select,
                          holder.rel_parent, group);

                  holder.rel_edit.setOnClickListener(view -> showEditDialog(getDialogList(group.getId(),group.getPid())));
                  LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rel_parent.getLayoutParams();
                  // First-level leaves use a fixed 73-pixel indent rather than the num-based one.
                  layoutParams.leftMargin = 73;
                  holder.rel_parent.setLayoutParams(layoutParams);
               }
           }


             // A new nested adapter is built on every bind and shares status and listener; for
             // example, a child with three grandchildren becomes one group with three children
             // there.
             AssetsTypeAdapter adapter1 = new AssetsTypeAdapter(context, status,this.listener);
             holder.ex_listView.setGroupIndicator(null);
             holder.ex_listView.setAdapter(adapter1);
             adapter1.setList(list);


        }

        /*      第二级        */
        if(classBean instanceof AssetsTypeResult.DataBean.ChildrenBean){

            // Second level: classGroup is a ChildrenBean row inside a nested adapter.
            AssetsTypeResult.DataBean.ChildrenBean classGroup = (AssetsTypeResult.DataBean.ChildrenBean) classBean;

            AssetsTypeResult.DataBean.ChildrenBean childrenBean =
                    (AssetsTypeResult.DataBean.ChildrenBean)classGroup.getChildren().get(childPosition);


            // Follows the same leaf rule as the first level but with a 146-pixel indent; a child
            // that has grandchildren only hides its row here and may appear below through the
            // nested list.
            if(childrenBean.getChildren()!=null){
                if(childrenBean.getChildren().size()>0){
                    holder.rel_parent.setVisibility(View.GONE);
                }else {
                    holder.rel_parent.setVisibility(View.VISIBLE);
                    holder.name.setText(childrenBean.getTypeName());

                    onRetrunData(status,  holder.rel_edit, holder.rel_select,
                            holder.rel_parent, childrenBean);

                    holder.rel_edit.setOnClickListener(view -> showEditDialog(getDialogList(childrenBean.getId(),childrenBean.getPid())));

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rel_parent.getLayoutParams();
                    layoutParams.leftMargin = 146;
                    holder.rel_parent.setLayoutParams(layoutParams);

                }
            }
            list = new ArrayList<>();
            list.clear();
            if(classGroup.getChildren()!=null){
                if(classGroup.getChildren().size()>0){

                    List<AssetsTypeResult.DataBean.ChildrenBean> groupList =classGroup.getChildren();

                    if(groupList.size()>0){

                        // Runs once per adapter instance. Each child's num ends at 2 whatever it
                        // was before (set to 1, then incremented), which gives the 140-pixel
                        // indent when these nodes become groups further down.
                        if(isNew){
                            for(int j = 0 ;j<groupList.size();j++){
                                groupList.get(j).setNum(1);
                                notifyDataSetChanged();
                            }
                            for(int j = 0 ;j<groupList.size();j++){
                                groupList.get(j).setNum(groupList.get(j).getNum()+1);
                                notifyDataSetChanged();
                            }
                            isNew = false;

                        }



                        if(groupList.size()>0){
                            // The show flags are recomputed for all siblings on every bind, so
                            // binding one position also changes the flags the other positions were
                            // drawn with.
                            for(int i = 0 ;i<groupList.size();i++){

                                AssetsTypeResult.DataBean.ChildrenBean c = groupList.get(i);
                                // A sibling with grandchildren is marked shown only while
                                // classGroup itself is not marked shown; only the one at this
                                // position is collected.
                                if(c.getChildren()!=null&&c.getChildren().size()>0&&!classGroup.isShow()){
                                    c.setShow(true);
                                    if(i==childPosition) list.add(c);
                                }else {
                                    c.setShow(false);

                                }

                            }
                        }



                        // Visibility and the nested adapter's list both follow the child at this
                        // position.
                        if(groupList.get(childPosition).isShow()){
                            holder.ex_listView.setVisibility(View.VISIBLE);
                            AssetsTypeAdapter adapter1 = new AssetsTypeAdapter(context, status,this.listener);
                            holder.ex_listView.setGroupIndicator(null);
                            holder.ex_listView.setAdapter(adapter1);
                            adapter1.setList(list);
                        }else {
                            holder.ex_listView.setVisibility(View.GONE);

                        }
                    }else {
                        holder.ex_listView.setVisibility(View.GONE);

                    }




                }
            }
        }

        return convertView;
    }

    /**
     * Every child row reports itself as selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Views of one group row: image is the expand arrow, and icon and icon_edit are the select and
     * edit icons.
     */
    public class GroupViewHolder{
        public RelativeLayout rel_edit;
        public RelativeLayout rel_parent;
        public RelativeLayout rel_select;
        public TextView name;
        ImageView image , icon , icon_edit;
    }

    /**
     * Views of one child row, including ex_listView, where the nested adapter is attached.
     */
    public class ChildViewHolder{
        public  RelativeLayout rel_edit;
        public RelativeLayout rel_parent;
        public RelativeLayout rel_select;
        public TextView name;
        public NestedExpandaleListView ex_listView ;
        public ImageView  icon;
    }

}

/*
 * Feeds a RecyclerView a fixed six rows. Position 0 is a header showing cover and avatar images,
 * and positions 1 to 5 are entries, each showing a day label, a description and an image.
 * getItemViewType splits the two cases, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the views that layout has. One ViewHolder class serves both row kinds,
 * with every view field optional so either layout can be injected.
 */
package core.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import core.android.shanglian.R;
import core.android.support.bean.SpaceDetail;
import core.android.support.util.Util;

import java.util.ArrayList;
import java.util.List;

public class UserSpaceAdapter extends RecyclerView.Adapter<UserSpaceAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and received by onCreateViewHolder as its int
     * argument.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM_NORMAL = 1;


    @Override
    public int getItemCount() {
        // The count is one header plus five entries, and it must stay in step with the five
        // entries built in onBindViewHolder. A position of 6 would map to list index 5, which get
        // cannot reach.
        return 6;
    }

    @Override
    public UserSpaceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Here i is the view type from getItemViewType, not a position, so 0 picks the header
        // layout and any other value picks the item layout.
        int resId;
        if (i == TYPE_HEADER)
            resId = R.layout.view_user_space_header;
        else
            resId = R.layout.view_user_space_item;
        // Passing the parent with attachToRoot false applies the layout's own layout_ attributes
        // and leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(resId, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserSpaceAdapter.ViewHolder holder, int i) {
        // The header branch sets only cover and avatar, and the item branch sets only day, desc
        // and image. Fields missing from the inflated layout are null, so each branch may touch
        // only views its layout holds.
        if (getItemViewType(i) == TYPE_HEADER) {
            Util.displayImage(holder.cover,"http://www.bz55.com/uploads/allimg/150309/139-150309101A0.jpg");
            Util.displayImage(holder.avatar,"http://avatars.example/familytree/image/head/w3.jpg");
        } else {
            // The header takes position 0, so adapter position i maps to list index i - 1:
            // position 1 shows the first entry and position 5 the fifth.
            int newposition = i - 1;//与Header处理
            // All five entries are rebuilt on every bind, and only the one at newposition is used.
            List<SpaceDetail> lists = new ArrayList<>();
            SpaceDetail spaceDetail = new SpaceDetail();
            spaceDetail.day = "今天";
            spaceDetail.desc = "天气不错呢";
            spaceDetail.image = "http://img1.imgtn.bdimg.com/it/u=3525972199,588146202&fm=21&gp=0.jpg";
            lists.add(spaceDetail);

            spaceDetail = new SpaceDetail();
            spaceDetail.day = "昨天";
            spaceDetail.desc = "天气不怎么好";
            spaceDetail.image = "http://img5.imgtn.bdimg.com/it/u=2972940417,3756064356&fm=11&gp=0.jpg";
            lists.add(spaceDetail);

            spaceDetail = new SpaceDetail();
            spaceDetail.day = "前天";
            spaceDetail.desc = "天气一般般";
            spaceDetail.image = "http://img0.imgtn.bdimg.com/it/u=1819324827,270909021&fm=21&gp=0.jpg";
            lists.add(spaceDetail);

            spaceDetail = new SpaceDetail();
            spaceDetail.day = "三天前";
            spaceDetail.desc = "今天玩英雄联盟，超神了";
            spaceDetail.image = "http://img4.imgtn.bdimg.com/it/u=1780703732,2308822934&fm=21&gp=0.jpg";
            lists.add(spaceDetail);

            spaceDetail = new SpaceDetail();
            spaceDetail.day = "4天前";
            spaceDetail.desc = "今天玩英雄联盟，5杀了";
            spaceDetail.image = "http://img5.imgtn.bdimg.com/it/u=3202749426,347596487&fm=21&gp=0.jpg";
            lists.add(spaceDetail);

            holder.day.setText(lists.get(newposition).day);
            holder.desc.setText(lists.get(newposition).desc);
            Util.displayImage(holder.image,lists.get(newposition).image);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM_NORMAL;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.cover)
        @Optional
        protected ImageView cover;

        @InjectView(R.id.name)
        @Optional
        protected TextView name;

        @InjectView(R.id.avatar)
        @Optional
        protected ImageView avatar;

        @InjectView(R.id.day)
        @Optional
        protected TextView day;

        @InjectView(R.id.desc)
        @Optional
        protected TextView desc;

        @InjectView(R.id.image)
        @Optional
        protected ImageView image;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


}

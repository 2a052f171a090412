/*
 * Shows a list of User records in a RecyclerView, one grid item per user. Each item is filled with
 * the user's name, date and avatar from the list the adapter holds.
 */
package core.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;

import core.android.shanglian.R;
import core.android.support.bean.User;

import java.util.List;

/**
 * 我的族谱成员adapter
 */

public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.MemberViewHolder> {

    /**
     * Held by reference and may be null, which getItemCount reports as zero rows.
     */
    private List<User> users;

    private Context context;

    public FamilyMemberAdapter(List<User> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_main_homepage_grid_item, parent, false);
        return new MemberViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {

        // Bind is only called for positions below getItemCount, so users is non-null here.
        User user = users.get(position);

        holder.name.setText(user.username);
        holder.date.setText(user.date);
        // Picasso loads the avatar asynchronously into the recycled view.
        Picasso.with(context).load(user.avatar).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    /**
     * Every field is a required binding, so inflating a layout without these ids makes the
     * constructor fail.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.name)
        protected TextView name;

        @InjectView(R.id.date)
        protected TextView date;

        @InjectView(R.id.avatar)
        protected ImageView avatar;

        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}

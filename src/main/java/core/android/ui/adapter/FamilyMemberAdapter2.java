/*
 * Lets a GridView reuse FamilyMemberAdapter's cells. Both adapters hold the same user list.
 * getView asks the wrapped adapter to create a holder only when no view is recycled, then rebinds
 * it for each position.
 */
package core.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import core.android.support.bean.User;

import java.util.List;

/**
 * 我的族谱成员 for a GridView: the cells and their binding are FamilyMemberAdapter's.
 */
public class FamilyMemberAdapter2 extends BaseAdapter {

    private List<User> users;

    private FamilyMemberAdapter adapter;

    public FamilyMemberAdapter2(List<User> users, Context context) {
        this.users = users;
        this.adapter = new FamilyMemberAdapter(users, context);
    }

    @Override
    public int getCount() {
        // The count comes from the wrapped adapter while items come from the list directly; both
        // read the same list.
        return adapter.getItemCount();
    }

    @Override
    public User getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FamilyMemberAdapter.MemberViewHolder holder;
        if (convertView == null) {
            holder = adapter.onCreateViewHolder(parent, 0);
            convertView = holder.itemView;
            // The tag carries the holder so that a recycled view reaches it in the else branch.
            convertView.setTag(holder);
        } else {
            holder = (FamilyMemberAdapter.MemberViewHolder) convertView.getTag();
        }
        adapter.onBindViewHolder(holder, position);
        return convertView;
    }
}

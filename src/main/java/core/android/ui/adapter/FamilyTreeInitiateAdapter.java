/*
 * Fills a RecyclerView with five fixed member rows followed by one footer row. getItemViewType
 * marks the last position as type 1 (footer) and the rest as type 0. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only type 0 rows from a list it builds on each
 * call. getItemCount must equal the number of built entries plus the footer.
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
import butterknife.Optional;

import core.android.shanglian.R;
import core.android.support.bean.FamilyTreeInitiateNumber;
import core.android.support.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FamilyTreeInitiateAdapter extends RecyclerView.Adapter<FamilyTreeInitiateAdapter.Holder> {

    /**
     * Used to inflate both layouts, in place of the parent's context.
     */
    private Context context;

    public FamilyTreeInitiateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // With getItemCount at 6, position 5 is the footer and positions 0 to 4 are entries.
        return position == getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public FamilyTreeInitiateAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Type 0 gets the entry layout; anything else gets the footer layout.
        if(viewType == 0) {
            itemView = LayoutInflater.from(context).inflate(R.layout.family_tree_initiate_item, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.family_tree_initate_footer, parent, false);
        }

        return new FamilyTreeInitiateAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(FamilyTreeInitiateAdapter.Holder holder, int i) {
        // The footer row receives no binding at all.
        if(getItemViewType(i) == 0) {

            // Rebuilt on every bind. Position i indexes it directly because the footer comes last
            // rather than first, so i runs from 0 to 4 over the five entries.
            List<FamilyTreeInitiateNumber> lists = new ArrayList<>();
            FamilyTreeInitiateNumber familyTreeInitiateNumber1 = new FamilyTreeInitiateNumber();
            familyTreeInitiateNumber1.name = "曹权";
            familyTreeInitiateNumber1.steps = "第二代";
            familyTreeInitiateNumber1.id = "曹坚的二儿子";
            familyTreeInitiateNumber1.image = "http://www.uj345.com/familytree/image/head/m4.jpg";
            lists.add(familyTreeInitiateNumber1);

            FamilyTreeInitiateNumber familyTreeInitiateNumber2 = new FamilyTreeInitiateNumber();
            familyTreeInitiateNumber2.name = "曹丽";
            familyTreeInitiateNumber2.steps = "第二代";
            familyTreeInitiateNumber2.id = "曹坚的大儿子";
            familyTreeInitiateNumber2.image = "http://www.uj345.com/familytree/image/head/w4.jpg";
            lists.add(familyTreeInitiateNumber2);

            FamilyTreeInitiateNumber familyTreeInitiateNumber3 = new FamilyTreeInitiateNumber();
            familyTreeInitiateNumber3.name = "曹坚";
            familyTreeInitiateNumber3.steps = "第一代";
            familyTreeInitiateNumber3.id = "曹家的开创者";
            familyTreeInitiateNumber3.image = "http://www.uj345.com/familytree/image/head/m6.jpg";
            lists.add(familyTreeInitiateNumber3);

            FamilyTreeInitiateNumber familyTreeInitiateNumber4 = new FamilyTreeInitiateNumber();
            familyTreeInitiateNumber4.name = "曹娟";
            familyTreeInitiateNumber4.steps = "第三代";
            familyTreeInitiateNumber4.id = "曹权的七儿子";
            familyTreeInitiateNumber4.image = "http://www.uj345.com/familytree/image/head/w3.jpg";
            lists.add(familyTreeInitiateNumber4);

            FamilyTreeInitiateNumber familyTreeInitiateNumber5 = new FamilyTreeInitiateNumber();
            familyTreeInitiateNumber5.name = "曹休";
            familyTreeInitiateNumber5.steps = "第三代";
            familyTreeInitiateNumber5.id = "曹权的六儿子";
            familyTreeInitiateNumber5.image = "http://www.uj345.com/familytree/image/head/m8.jpg";
            lists.add(familyTreeInitiateNumber5);

            // Each text gets a fixed label prefix in front of the entry's value.
            holder.id.setText("身份：  " + lists.get(i).id);
            holder.name.setText("姓名： " + lists.get(i).name);
            holder.steps.setText("辈分：  " + lists.get(i).steps);
            Util.displayImage(holder.avatar, lists.get(i).image);
        }
    }
    @Override
    public int getItemCount() {
        // Five entries plus the footer.
        return 6;
    }

    /**
     * All fields are optional, so both layouts bind; the view with id setps is stored in the steps
     * field.
     */
    protected static class Holder extends RecyclerView.ViewHolder {

        @InjectView(R.id.avatar)
        @Optional
        protected ImageView avatar;

        @InjectView(R.id.name)
        @Optional
        protected TextView name;

        @InjectView(R.id.setps)
        @Optional
        protected TextView steps;

        @InjectView(R.id.id)
        @Optional
        protected TextView id;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}

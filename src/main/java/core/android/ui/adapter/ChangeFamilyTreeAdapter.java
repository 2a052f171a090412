/*
 * Feeds a RecyclerView of family tree cards from a fixed set of five sample entries. Each bind
 * rebuilds the whole list, then takes the entry at the bound position. It writes that entry's
 * count, title, surname and address into the holder's text views with label prefixes. Item views
 * are inflated with the context given to the constructor.
 */
package core.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import core.android.shanglian.R;
import core.android.support.bean.ChangeFamilyNumber;

import java.util.ArrayList;
import java.util.List;

public class ChangeFamilyTreeAdapter extends RecyclerView.Adapter<ChangeFamilyTreeAdapter.ViewHolder> {
    private Context context;

    public ChangeFamilyTreeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_change_family_tree, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is rebuilt on every bind, so the entries are the same each time and the adapter
        // keeps no data between binds.
        List<ChangeFamilyNumber> lists = new ArrayList<>();
        ChangeFamilyNumber changeFamilyNumber= new ChangeFamilyNumber();
        changeFamilyNumber.address="上海市浦东区";
        changeFamilyNumber.count="55";
        changeFamilyNumber.name="曹氏";
        changeFamilyNumber.Title="曹氏家谱";
        lists.add(changeFamilyNumber);

        ChangeFamilyNumber changeFamilyNumber2= new ChangeFamilyNumber();
        changeFamilyNumber2.address="合肥包河区";
        changeFamilyNumber2.count="66";
        changeFamilyNumber2.name="林氏";
        changeFamilyNumber2.Title="林氏家谱";
        lists.add(changeFamilyNumber2);

        ChangeFamilyNumber changeFamilyNumber3= new ChangeFamilyNumber();
        changeFamilyNumber3.address="北京市海淀区";
        changeFamilyNumber3.count="100";
        changeFamilyNumber3.name="王氏";
        changeFamilyNumber3.Title="王氏家谱";
        lists.add(changeFamilyNumber3);

        ChangeFamilyNumber changeFamilyNumber4= new ChangeFamilyNumber();
        changeFamilyNumber4.address="南京市雨花区";
        changeFamilyNumber4.count="15";
        changeFamilyNumber4.name="李氏";
        changeFamilyNumber4.Title="李氏家谱";
        lists.add(changeFamilyNumber4);

        ChangeFamilyNumber changeFamilyNumber5= new ChangeFamilyNumber();
        changeFamilyNumber5.address="合肥市高新区";
        changeFamilyNumber5.count="35";
        changeFamilyNumber5.name="马氏";
        changeFamilyNumber5.Title="马氏家谱";
        lists.add(changeFamilyNumber5);

        // position indexes the list directly, so position 2 picks the third entry and shows its
        // count "100" after the label. This code assumes the item layout provides all four views.
        holder.count.setText("家谱当前人数："+lists.get(position).count);
        holder.title.setText(lists.get(position).Title);
        holder.name.setText("姓氏："+lists.get(position).name);
        holder.address.setText("住址："+lists.get(position).address);
    }

    @Override
    public int getItemCount() {
        // Must not exceed the five entries built in onBindViewHolder, or lists.get throws for the
        // extra positions.
        return 5;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.name)
        @Optional
        protected TextView name;

        @InjectView(R.id.title)
        @Optional
        protected TextView title;

        @InjectView(R.id.address)
        @Optional
        protected TextView address;

        @InjectView(R.id.count)
        @Optional
        protected TextView count;

        /**
         * Injection runs once per holder, at creation, so binds only set text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}

/*
 * Feeds a RecyclerView nine fixed person rows, each an avatar plus three labeled text lines.
 * onCreateViewHolder inflates the row layout into a ViewHolder, whose constructor has ButterKnife
 * fill its fields; onBindViewHolder then writes the entry at the row's position into them. The
 * adapter keeps no entry list, so getItemCount alone decides how many rows exist.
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

import core.android.shanglian.R;
import core.android.support.bean.SearchByNameNumber;
import core.android.support.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SearchByNameAdapter extends RecyclerView.Adapter<SearchByNameAdapter.ViewHolder> {
    Context context;

    public SearchByNameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot false lets the row take layout params from the RecyclerView while leaving
        // the actual attaching to the RecyclerView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_search_by_name_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fixed sample entries; the item count matches this list's size
        List<SearchByNameNumber> list = new ArrayList<SearchByNameNumber>();
        // The nine entries are rebuilt on every bind, so valid positions run 0 to 8; position 3,
        // for example, shows the fourth entry added.
        SearchByNameNumber s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/m9.jpg";
        s.name = "曹备";
        s.status = "庶出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/w1.jpg";
        s.name = "曹花花";
        s.status = "庶出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/w2.jpg";
        s.name = "曹华丽";
        s.status = "嫡出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/m12.jpg";
        s.name = "曹云";
        s.status = "庶出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/m13.jpg";
        s.name = "曹超";
        s.status = "嫡出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/m20.jpg";
        s.name = "曹亮";
        s.status = "庶出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/m21.jpg";
        s.name = "曹忠";
        s.status = "庶出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/m8.jpg";
        s.name = "曹延";
        s.status = "庶出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        s = new SearchByNameNumber();
        s.image = "http://images.example/familytree/image/head/w8.jpg";
        s.name = "曹雯";
        s.status = "嫡出";
        s.steps = "父亲：未知，母亲也未知";
        list.add(s);

        // Each value gets a fixed label in front; list.get(position) would throw
        // IndexOutOfBoundsException for any position of 9 or more.
        holder.name.setText("名字：" + list.get(position).name);
        holder.steps.setText("父母：" + list.get(position).steps);
        holder.status.setText("身份：" + list.get(position).status);
        Util.displayImage(holder.avatar, list.get(position).image);
    }

    @Override
    public int getItemCount() {
        // This has to equal the number of entries built in onBindViewHolder, because the
        // RecyclerView asks to bind only positions below this count.
        return 9;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.avatar)
        protected ImageView avatar;
        @InjectView(R.id.name)
        protected TextView name;
        @InjectView(R.id.status)
        protected TextView status;
        @InjectView(R.id.steps)
        protected TextView steps;
        @InjectView(R.id.btnMore)
        protected TextView btnMore;

        public ViewHolder(View itemView) {
            super(itemView);
            // inject finds each @InjectView id inside itemView and assigns the matching field;
            // this has to happen before onBindViewHolder reads those fields.
            ButterKnife.inject(this, itemView);
        }

    }

}

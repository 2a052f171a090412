/*
 * Feeds a RecyclerView with one header row followed by five donor rows. getItemViewType marks
 * position 0 as type 0, which inflates the header layout, and every later position as type 1,
 * which inflates the donor item layout; both layouts use the same Holder class. Binding leaves the
 * header untouched. A donor row is filled from a fixed sample list rebuilt on each bind, and its
 * avatar is loaded through Util.displayImage.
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
import core.android.support.bean.DonateNumber;
import core.android.support.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DonateAdapter extends RecyclerView.Adapter<DonateAdapter.Holder> {

    // position 0 is the header, all others are donation items
    @Override
    public int getItemViewType(int position) {
        return position > 0 ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        // Any type other than 1 falls back to the header layout.
        if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_donate_item, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_donate_header, parent, false);
        }
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Header rows skip binding entirely, so their holder fields are never read.
        if (getItemViewType(position) == 1) {
            // Shifts past the header, so position 1 maps to index 0 and position 5 maps to index
            // 4, the last sample entry.
            int newposition=position-1;
            List<DonateNumber> lists = new ArrayList<>();
            DonateNumber donateNumber1= new DonateNumber();
            donateNumber1.name="曹权";
            donateNumber1.steps="第二代";
            donateNumber1.id="曹坚的二儿子";
            donateNumber1.money="¥5000";
            donateNumber1.image="http://www.images.example/familytree/image/head/m1.jpg";
            lists.add(donateNumber1);

            DonateNumber donateNumber2= new DonateNumber();
            donateNumber2.name="曹贞";
            donateNumber2.steps="第二代";
            donateNumber2.id="曹坚的大女儿";
            donateNumber2.money="¥4000";
            donateNumber2.image="http://www.images.example/familytree/image/head/w1.jpg";
            lists.add(donateNumber2);

            DonateNumber donateNumber3= new DonateNumber();
            donateNumber3.name="曹坚";
            donateNumber3.steps="第一代";
            donateNumber3.money="¥3000";
            donateNumber3.id="曹家的开创者";
            donateNumber3.image="http://www.images.example/familytree/image/head/m6.jpg";
            lists.add(donateNumber3);

            DonateNumber donateNumber4= new DonateNumber();
            donateNumber4.name="曹亮";
            donateNumber4.steps="第三代";
            donateNumber4.money="¥6000";
            donateNumber4.id="曹权的七儿子";
            donateNumber4.image="http://www.images.example/familytree/image/head/m13.jpg";
            lists.add(donateNumber4);

            DonateNumber donateNumber5= new DonateNumber();
            donateNumber5.name="曹休";
            donateNumber5.steps="第三代";
            donateNumber5.money="¥2000";
            donateNumber5.id="曹权的六儿子";
            donateNumber5.image="http://www.images.example/familytree/image/head/m19.jpg";
            lists.add(donateNumber5);

            // These setText calls rely on the donor item layout providing every id.
            holder.id.setText("身份：  "+lists.get(newposition).id);
            holder.name.setText("姓名： "+lists.get(newposition).name);
            holder.steps.setText("辈分：  "+lists.get(newposition).steps);
            holder.money.setText(lists.get(newposition).money);

            // The image string of the chosen entry is passed as the address to load into the
            // avatar view.
            Util.displayImage(holder.avatar,lists.get(newposition).image);
        }
    }

    @Override
    public int getItemCount() {
        // One header plus the five donor entries; a larger count would push newposition past the
        // list's last index.
        return 6;
    }

    protected class Holder extends RecyclerView.ViewHolder {

        @InjectView(R.id.avatar)
        @Optional
        protected ImageView avatar;

        @InjectView(R.id.name)
        @Optional
        protected TextView name;

        @InjectView(R.id.money)
        @Optional
        protected TextView money;

        @InjectView(R.id.id)
        @Optional
        protected TextView id;

        @InjectView(R.id.steps)
        @Optional
        protected TextView steps;

        /**
         * Injection runs for both layouts, and any id absent from the header layout leaves its
         * field null.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}

/*
 * Feeds a RecyclerView with one header row followed by three fixed entries. getItemViewType marks
 * position 0 as type 1, and every later position as type 2. onCreateViewHolder picks the layout
 * from that type. onBindViewHolder fills the header with a cover image and a blurred copy, which
 * LoadBackgroundImageTask loads off the main thread, and fills each other row with one entry.
 * getItemCount, the header check and the position offset must stay in step with the three
 * hard-coded entries.
 */
package core.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.squareup.picasso.Picasso;

import core.android.shanglian.R;
import core.android.support.bean.FamousNumber;
import core.android.support.util.FastBlur;
import core.android.support.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 族谱名人录
 */

public class FamilyFamousAdapter extends RecyclerView.Adapter<FamilyFamousAdapter.Holder> {

    /**
     * Used by Picasso inside LoadBackgroundImageTask; inflation uses the parent's context instead.
     */
    private Context context;

    /**
     * Shared by the header's cover and its blurred background, so both show the same picture.
     */
    private static final String headerImageUrl = "http://a1.att.hudong.com/75/64/01300542517414139839647008388.jpg";

    public FamilyFamousAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 1) and all later positions are entries (type 2). These
        // numbers must match the branches in onCreateViewHolder and onBindViewHolder.
        return position == 0 ? 1 : 2;
    }

    @Override
    public FamilyFamousAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Any type other than 1 falls through to the item layout.
        if(viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_main_family_tree_famous_header , parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_main_family_tree_famous_item , parent, false);
        }
        return new FamilyFamousAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        switch (getItemViewType(position)){
            case 1:
                // Each bind of the header starts a new download-and-blur task, and the task keeps
                // only the view it was given.
                Util.displayImage(holder.cover , headerImageUrl);
                new LoadBackgroundImageTask(holder.coverBackground).execute();
                break;
            case 2:
                // Shifts past the header: position 1 reads index 0 and position 3 reads index 2,
                // the last of the three entries. This is why getItemCount returns 4.
                int newposition = position - 1;
                // The list is rebuilt on every bind, and only the entry for this position is then
                // used.
                List<FamousNumber> lists = new ArrayList<>();
                FamousNumber famousNumber1 = new FamousNumber();
                famousNumber1.date = "1978-至今";
                famousNumber1.image = "http://www.uj345.com/familytree/image/head/m11.jpg";
                famousNumber1.name = "曹操";
                famousNumber1.desc = "伟大的无产阶级革命家、军事家，中国人民解放军的创始人和主要领导者之一， 中华人民共和国元帅。 原名贺文常， 字云卿。 湖南桑植人。 他在半个多世纪的革命斗争生涯中，为中国的旧民主主义革命、新民主主义革命、社会主义革命和建设，作出了重要贡献，建立了不朽功勋。";
                lists.add(famousNumber1);

                FamousNumber famousNumber2 = new FamousNumber();
                famousNumber2.date = "1954-至今";
                famousNumber2.image = "http://www.uj345.com/familytree/image/head/m18.jpg";
                famousNumber2.name = "曹知章";
                famousNumber2.desc = "字季真，晚年自号四明狂客，汉族，唐代著名诗人、书法家，越州永兴（今浙江萧山）人。少时就以诗文知名。武则天证圣元年（695年）中乙未科状元，授予国子四门博士，迁太常博士。后历任礼部侍郎、秘书监、太子宾客等职。";
                lists.add(famousNumber2);

                FamousNumber famousNumber3 = new FamousNumber();
                famousNumber3.date = "1985-至今";
                famousNumber3.image = "http://www.uj345.com/familytree/image/head/m13.jpg";
                famousNumber3.name = "曹子修";
                famousNumber3.desc = "原名桂圆，又名子珍，江西省永新县烟阁乡黄竹岭村人，毛泽东同志第三任妻子；曾任共青团永新县委书记，中共永新县委、吉安县委妇委书记。建国后，任杭州市妇联主任，是第五届全国政协委员；中国共产党优秀党员，杰出的妇女先驱，1984年4月19日17时17分逝世，葬于八宝山革命公墓。";
                lists.add(famousNumber3);
                Util.displayImage(holder.avatar, lists.get(newposition).image);
                holder.date.setText(lists.get(newposition).date);
                holder.name.setText(lists.get(newposition).name);
                holder.desc.setText(lists.get(newposition).desc);
                break;
        }

    }

    /**
     * Fetches the header picture synchronously through Picasso on a background thread and blurs
     * it. The result is handed back on the main thread for the background view.
     */
    private class LoadBackgroundImageTask extends AsyncTask<Void, Void, Bitmap>{

        private ImageView coverBackground;

        public LoadBackgroundImageTask(ImageView coverBackground) {
            this.coverBackground = coverBackground;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Stays null if loading or blurring fails, which onPostExecute treats as nothing to
            // show.
            Bitmap bitmap = null;
            try{
                bitmap = Picasso.with(context).load(headerImageUrl).get();
                // Blurs the downloaded bitmap with FastBlur; an exception here ends up in the
                // catch blocks below just like a load failure.
                bitmap = FastBlur.doBlur(bitmap, 9 , false);
            } catch (IOException e) {
                Log.e("Error" , "load bitmap error" , e);
            } catch (Throwable e) {
                // any other failure leaves the background unset
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread. It skips the update when the holder had no background view
            // or the background work produced no bitmap.
            if(coverBackground != null && bitmap != null) {
                coverBackground.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header plus the three entries built in onBindViewHolder.
        return 4;
    }

    /**
     * All six fields are optional, so a holder built from either layout binds, and fields whose
     * ids the layout lacks stay null.
     */
    protected static class Holder extends RecyclerView.ViewHolder {

        @InjectView(R.id.cover)
        @Optional
        protected ImageView cover;

        @InjectView(R.id.coverBackground)
        @Optional
        protected ImageView coverBackground;

        @InjectView(R.id.avatar)
        @Optional
        protected ImageView avatar;

        @InjectView(R.id.name)
        @Optional
        protected TextView name;

        @InjectView(R.id.date)
        @Optional
        protected TextView date;

        @InjectView(R.id.desc)
        @Optional
        protected TextView desc;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }
}

/*
 * Fills one horizontal strip of member cards from a list of QueryByStepsNumberDao, one card per
 * entry. Each card shows the name, the mother, the father and the identity text, each with a label
 * in front, and passes the image address to Util.displayImage with the avatar view.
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

import core.android.shanglian.R;
import core.android.support.bean.QueryByStepsNumberDao;
import core.android.support.util.Util;

import java.util.List;

public class StepUsersListAdapter extends RecyclerView.Adapter<StepUsersListAdapter.ViewHolder> {
	/**
	 * Set only by the list constructor; getItemCount and onBindViewHolder both read it.
	 */
	List<QueryByStepsNumberDao>  data;
	public  StepUsersListAdapter(List<QueryByStepsNumberDao>  data) {
		super();
		this.data = data;
	}
	/**
	 * Leaves data unset. SearchByStepAdapter puts an adapter made this way on each strip, then
	 * replaces it with a list-backed one when the row is bound.
	 */
	public  StepUsersListAdapter() {
		super();
	}
	protected class ViewHolder extends RecyclerView.ViewHolder {
		@InjectView(R.id.avatar)
		protected ImageView avatar;
		@InjectView(R.id.name)
		protected TextView name;
		@InjectView(R.id.mom)
		protected TextView mom;
		@InjectView(R.id.dad)
		protected TextView dad;
		@InjectView(R.id.id)
		protected TextView id;
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}
		
	}
	@Override
	public StepUsersListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.fragment_search_by_step_item_users_item, parent, false);
		return new ViewHolder(view);
	}
	@Override
	public void onBindViewHolder(StepUsersListAdapter.ViewHolder holder,
			int position) {
		// Each text comes from the entry at the same position, so an entry with a null field shows
		// "null" after the label.
		holder.name.setText(data.get(position).name);
		holder.mom.setText("母亲："+data.get(position).mom);
		holder.dad.setText("父亲："+data.get(position).dad);
		holder.id.setText("身份："+data.get(position).id);
		Util.displayImage(holder.avatar,data.get(position).image);
	}
	@Override
	public int getItemCount() {
		
		// One card per list entry, so an empty list gives an empty strip.
		return data.size();
	}
}

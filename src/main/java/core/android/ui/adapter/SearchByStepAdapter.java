/*
 * Shows a fixed list of five generation rows, each with a generation label, a surname character
 * and a horizontal strip of member cards. The outer adapter builds the data in memory on every
 * bind and hands one inner list to a StepUsersListAdapter for that row. Each row's two arrow
 * images scroll the strip 180 pixels per click. onCreateViewHolder stores the arrow views in
 * adapter fields just before constructing the holder, whose constructor attaches its click
 * listeners to them, so those two steps must stay in that order.
 */
package core.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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

import java.util.ArrayList;
import java.util.List;

public class SearchByStepAdapter extends
	RecyclerView.Adapter<SearchByStepAdapter.ViewHolder> {
/**
 * Inner (non-static) class, so it can read the outer adapter's context and its right and left
 * fields from within its constructor.
 */
protected class ViewHolder extends RecyclerView.ViewHolder {
	@InjectView(R.id.stepUsersList)
	protected RecyclerView stepUsersList;
	@InjectView(R.id.steps)
	protected TextView steps;
	@InjectView(R.id.surname)
	protected TextView surname;
	/**
	 * Starts as an empty StepUsersListAdapter and is not used by the bind, which installs a new
	 * list-backed adapter on stepUsersList each time.
	 */
	public StepUsersListAdapter adapter;
	public ViewHolder(View itemView) {
		super(itemView);
		ButterKnife.inject(this, itemView);
		LinearLayoutManager mLayoutManager;
		// A horizontal LinearLayoutManager makes the member cards of one generation form a single
		// sideways-scrolling row inside the vertical list of generations.
		mLayoutManager = new LinearLayoutManager(context);
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		stepUsersList.setLayoutManager(mLayoutManager);
		adapter=new StepUsersListAdapter();
		stepUsersList.setAdapter(adapter);
		// right and left still hold the arrows of the view just inflated in onCreateViewHolder, so
		// each listener belongs to this row's own arrows and captures this holder's stepUsersList.
		right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A negative dx moves the strip back toward its first card; the left arrow below
				// uses +180 to move it forward.
				stepUsersList.smoothScrollBy(-180, 0);
			}
		});
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stepUsersList.smoothScrollBy(180, 0);
			}
		});
	}
	
}

/**
 * Written by onCreateViewHolder for each new row and read only by the ViewHolder constructor that
 * follows it; later rows overwrite these values.
 */
private ImageView right;
private ImageView left;
/**
 * Used to inflate the row layout and to build each row's LinearLayoutManager.
 */
private Context context;
public SearchByStepAdapter(Context context) {
	super();
	this.context = context; 
}

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	// Passing parent with attachToRoot false keeps the parent's layout parameters on the row,
	// while RecyclerView itself adds the row to the list.
	View view = LayoutInflater.from(context).inflate(
			R.layout.fragment_search_by_step_item, parent, false);
	// Must run before new ViewHolder(view), because that constructor attaches click listeners to
	// these two fields.
	right=(ImageView)view.findViewById(R.id.clikright);
	left=(ImageView)view.findViewById(R.id.clikleft);
	return new ViewHolder(view);
}

@Override
public void onBindViewHolder(ViewHolder holder, int position) {
	// Builds all five generations on every bind, then keeps only the list at position.
	// Static sample data: one list of members per generation
	List<List<QueryByStepsNumberDao>>  queryByStepsNumberList =new ArrayList<List<QueryByStepsNumberDao>>();
	// The five generation lists hold 3, 4, 5, 6 and 7 members in that order. Each entry fills the
	// dad, mom, name, id and image fields that StepUsersListAdapter shows on a card.
	List<QueryByStepsNumberDao>  queryByStepsNumberDaoList1 =new ArrayList<QueryByStepsNumberDao>();
	QueryByStepsNumberDao q1 = new QueryByStepsNumberDao();
	q1.dad="曹操";q1.mom="未知";q1.name="曹文文";q1.id="魏国第一代皇帝";
	q1.image="http://www.avatars.example/familytree/image/head/m20.jpg";
	queryByStepsNumberDaoList1.add(q1);
	QueryByStepsNumberDao q2 = new QueryByStepsNumberDao();
	q2.dad="刘备";q2.mom="糜夫人";q2.id="蜀国第二代皇帝";q2.name="曹文丽";
	q2.image="http://www.avatars.example/familytree/image/head/w5.jpg";
	queryByStepsNumberDaoList1.add(q2);
	QueryByStepsNumberDao q3 = new QueryByStepsNumberDao();
	q3.dad="关羽";q3.mom="木有";q3.name="曹文定";q3.id="关羽的儿子。。";
	q3.image="http://www.avatars.example/familytree/image/head/m15.jpg";
	queryByStepsNumberDaoList1.add(q3);
	queryByStepsNumberList.add(queryByStepsNumberDaoList1);
	
	List<QueryByStepsNumberDao>  queryByStepsNumberDaoList2 =new ArrayList<QueryByStepsNumberDao>();
	QueryByStepsNumberDao q4 = new QueryByStepsNumberDao();
	q4.dad="大明";q4.mom="大明明";q4.name="曹武阳";q4.id="我是小明";
	q4.image="http://www.avatars.example/familytree/image/head/m13.jpg";
	queryByStepsNumberDaoList2.add(q4);
	QueryByStepsNumberDao q16= new QueryByStepsNumberDao();
	q16.dad="大明";q16.mom="大明明";q16.name="曹武武";q16.id="我是小明";
	q16.image="http://www.avatars.example/familytree/image/head/m6.jpg";
	queryByStepsNumberDaoList2.add(q16);
	QueryByStepsNumberDao q5 = new QueryByStepsNumberDao();
	q5.dad="大红";q5.mom="大红红";q5.id="我是小红";q5.name="曹武吖";
	q5.image="http://www.avatars.example/familytree/image/head/w12.jpg";
	queryByStepsNumberDaoList2.add(q5);
	QueryByStepsNumberDao q6= new QueryByStepsNumberDao();
	q6.dad="大强";q6.mom="大强强";q6.id="我是小强";q6.name="曹武撒";
	q6.image="http://www.avatars.example/familytree/image/head/m13.jpg";
	queryByStepsNumberDaoList2.add(q6);
	queryByStepsNumberList.add(queryByStepsNumberDaoList2);
	
	List<QueryByStepsNumberDao>  queryByStepsNumberDaoList3 =new ArrayList<QueryByStepsNumberDao>();
	QueryByStepsNumberDao q7 = new QueryByStepsNumberDao();
	q7.dad="大大";q7.mom="大大大";q7.id="我是小小";q7.name="曹镇镇";
	q7.image="http://www.avatars.example/familytree/image/head/m16.jpg";
	queryByStepsNumberDaoList3.add(q7);
	QueryByStepsNumberDao q17 = new QueryByStepsNumberDao();
	q17.dad="大大";q17.mom="大大大";q17.id="我是小小";q17.name="曹镇啊";
	q17.image="http://www.avatars.example/familytree/image/head/m17.jpg";
	queryByStepsNumberDaoList3.add(q17);
	QueryByStepsNumberDao q18 = new QueryByStepsNumberDao();
	q18.dad="大大";q18.mom="大大大";q18.id="我是小小";q18.name="曹镇子";
	q18.image="http://www.avatars.example/familytree/image/head/m19.jpg";
	queryByStepsNumberDaoList3.add(q18);
	QueryByStepsNumberDao q8= new QueryByStepsNumberDao();
	q8.dad="周杰伦";q8.mom="丁丁";q8.id="我是小强";q8.name="曹镇丽";
	q8.image="http://www.avatars.example/familytree/image/head/w11.jpg";
	queryByStepsNumberDaoList3.add(q8);
	QueryByStepsNumberDao q9 = new QueryByStepsNumberDao();
	q9.dad="刘德华";q9.mom="木有";q9.name="曹镇飞";q9.id="我是小强";
	q9.image="http://www.avatars.example/familytree/image/head/m11.jpg";
	queryByStepsNumberDaoList3.add(q9);
	queryByStepsNumberList.add(queryByStepsNumberDaoList3);
	
	
	List<QueryByStepsNumberDao>  queryByStepsNumberDaoList4 =new ArrayList<QueryByStepsNumberDao>();
	QueryByStepsNumberDao q10 = new QueryByStepsNumberDao();
	q10.dad="曹操";q10.mom="未知";q10.name="曹家家";q10.id="我是小强";
	q10.image="http://www.avatars.example/familytree/image/head/m5.jpg";
	queryByStepsNumberDaoList4.add(q10);
	QueryByStepsNumberDao q19 = new QueryByStepsNumberDao();
	q19.dad="曹操";q19.mom="未知";q19.name="曹家的";q19.id="我是小强";
	q19.image="http://www.avatars.example/familytree/image/head/m2.jpg";
	queryByStepsNumberDaoList4.add(q19);
	QueryByStepsNumberDao q20 = new QueryByStepsNumberDao();
	q20.dad="曹操";q20.mom="未知";q20.name="曹家飞";q20.id="我是小强";
	q20.image="http://www.avatars.example/familytree/image/head/m1.jpg";
	queryByStepsNumberDaoList4.add(q20);
	QueryByStepsNumberDao q21 = new QueryByStepsNumberDao();
	q21.dad="曹操";q21.mom="未知";q21.name="曹家家";q21.id="我是小强";
	q21.image="http://www.avatars.example/familytree/image/head/w3.jpg";
	queryByStepsNumberDaoList4.add(q21);
	QueryByStepsNumberDao q11= new QueryByStepsNumberDao();
	q11.dad="刘备";q11.mom="糜夫人";q11.id="我是小强";q11.name="曹家花";
	q11.image="http://www.avatars.example/familytree/image/head/w6.jpg";
	queryByStepsNumberDaoList4.add(q11);
	QueryByStepsNumberDao q12 = new QueryByStepsNumberDao();
	q12.dad="关羽";q12.mom="木有";q12.name="曹家好";q12.id="我是小强";
	q12.image="http://www.avatars.example/familytree/image/head/m21.jpg";
	queryByStepsNumberDaoList4.add(q12);
	queryByStepsNumberList.add(queryByStepsNumberDaoList4);
	
	
	List<QueryByStepsNumberDao>  queryByStepsNumberDaoList5 =new ArrayList<QueryByStepsNumberDao>();
	QueryByStepsNumberDao q13 = new QueryByStepsNumberDao();
	q13.dad="曹式个";q13.mom="未知";q13.name="曹式强";q13.id="我是小强";
	q13.image="http://www.avatars.example/familytree/image/head/m21.jpg";
	queryByStepsNumberDaoList5.add(q13);
	QueryByStepsNumberDao q25 = new QueryByStepsNumberDao();
	q25.dad="曹操";q25.mom="未知";q25.name="曹式飞";q25.id="我是小强";
	q25.image="http://www.avatars.example/familytree/image/head/m12.jpg";
	queryByStepsNumberDaoList5.add(q25);
	QueryByStepsNumberDao q133= new QueryByStepsNumberDao();
	q133.dad="曹操";q133.mom="未知";q133.name="曹式就";q133.id="我是小强";
	q133.image="http://www.avatars.example/familytree/image/head/m18.jpg";
	queryByStepsNumberDaoList5.add(q133);
	QueryByStepsNumberDao q134= new QueryByStepsNumberDao();
	q134.dad="曹操";q134.mom="未知";q134.name="曹式看";q134.id="我是小强";
	q134.image="http://www.avatars.example/familytree/image/head/m9.jpg";
	queryByStepsNumberDaoList5.add(q134);
	QueryByStepsNumberDao q135= new QueryByStepsNumberDao();
	q135.dad="曹操";q135.mom="未知";q135.name="曹式他";q135.id="我是小强";
	q135.image="http://www.avatars.example/familytree/image/head/m4.jpg";
	queryByStepsNumberDaoList5.add(q135);
	QueryByStepsNumberDao q14 = new QueryByStepsNumberDao();
	q14.dad="刘备";q14.mom="糜夫人";q14.name="曹式吧";q14.id="我是小强";
	q14.image="http://www.avatars.example/familytree/image/head/m11.jpg";
	queryByStepsNumberDaoList5.add(q14);
	QueryByStepsNumberDao q15= new QueryByStepsNumberDao();
	q15.dad="关羽";q15.mom="木有";q15.name="曹式吗";q15.id="我是小强";
	q15.image="http://www.avatars.example/familytree/image/head/m17.jpg";
	queryByStepsNumberDaoList5.add(q15);
	queryByStepsNumberList.add(queryByStepsNumberDaoList5);
	
	// str1, str2 and queryByStepsNumberList are all indexed by position and each has 5 entries.
	// For example, position 2 shows the third label, the third surname character and the 5-member
	// third list.
	String str1[]=new String []{"第一代","第二代","第三代","第四代","第五代"};
	String str2[]=new String []{"文","武","镇","家","式"};
	holder.steps.setText(str1[position]);
	holder.surname.setText(str2[position]);
	
	// A new inner adapter is built on each bind, so a recycled row always shows the list for its
	// current position.
	holder.stepUsersList.setAdapter(new StepUsersListAdapter((queryByStepsNumberList.get(position))));
	}

	/**
	 * Must not exceed the 5 entries of str1 and str2; position 5 would throw
	 * ArrayIndexOutOfBoundsException at str1[position].
	 */
	@Override
	public int getItemCount() {
		return 5;
	}

	
}

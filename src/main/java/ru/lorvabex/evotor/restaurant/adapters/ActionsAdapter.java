/*
 * Shows a list of Action records in a RecyclerView. The records come from the actions database for
 * a date range, or are supplied directly. load and setData both replace the adapter-owned list and
 * redraw it, and changeSortDirection flips the order flag and re-sorts that same list by action
 * date. Each row shows an icon chosen by action type, the order and user text, the date in one of
 * two formats shared by all rows, and the description and value text. Tapping a row hands its
 * Action to the callback given at construction.
 */
package ru.lorvabex.evotor.restaurant.adapters;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ru.lorvabex.evotor.restaurant.R;
import ru.lorvabex.evotor.restaurant.data.Action;
import ru.lorvabex.evotor.restaurant.data.ActionsDBHelper;
import ru.lorvabex.evotor.restaurant.helpers.DateFormatHelper;
import ru.lorvabex.evotorhelpers.LogHelper;
import ru.lorvabex.helpers.interfaces.OnRecyclerViewItemClicked;

public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.Holder> {
	
	/**
	 * Used both to open the database helper and to resolve the strings for each row.
	 */
	private Context context;
	/**
	 * Owned by the adapter; load and setData clear and refill it rather than replacing the
	 * reference.
	 */
	private List<Action> data;
	/**
	 * Shared by every row: true uses the smart format and false the full one; tapping any date
	 * flips it.
	 */
	private boolean easyDate = true;
	
	private OnRecyclerViewItemClicked onItemClickCallback;
	
	public ActionsAdapter(Context context, OnRecyclerViewItemClicked onItemClickCallback){
		this.context = context;
		data = new ArrayList<>();
		this.onItemClickCallback = onItemClickCallback;
	}
	
	public void load(Date dateFrom, Date dateTo, boolean onlyType){
		data.clear();
		ActionsDBHelper helper = ActionsDBHelper.getInstance(context);
		// Try-with-resources closes the database after the query. If the query throws, the error
		// is shown through LogHelper and the list stays empty, yet the redraw below still runs, so
		// stale rows disappear.
		try (SQLiteDatabase db = helper.getWritableDatabase()){
			data.addAll(Action.selectFilter(db, dateFrom, dateTo, onlyType));
		}catch (Exception e){
			LogHelper.INSTANCE.showException(context, e);
		}
		notifyDataSetChanged();
	}
	
	public void setData(List<Action> actions){
		data.clear();
		// The elements are copied into the adapter's own list, so later changes to the caller's
		// list object do not affect the adapter.
		data.addAll(actions);
		notifyDataSetChanged();
	}
	
	// true — сначала старые, false — сначала новые
	private boolean ascending = true;
	
	/**
	 * Long.compare avoids the overflow that subtracting millisecond values could cause; for times
	 * 1000 and 2000 it returns -1, which places the older action first.
	 */
	private static final Comparator<Action> DATE_ASC_COMP = new Comparator<Action>() {
		@Override
		public int compare(Action o1, Action o2) {
			return Long.compare(o1.getDate().getTime(), o2.getDate().getTime());
		}
	};
	/**
	 * The arguments are swapped relative to the ascending comparator, so the newer action comes
	 * first.
	 */
	private static final Comparator<Action> DATE_DESC_COMP = new Comparator<Action>() {
		@Override
		public int compare(Action o1, Action o2) {
			return Long.compare(o2.getDate().getTime(), o1.getDate().getTime());
		}
	};
	
	/**
	 * The flag starts true, so the first call switches to newest-first. load and setData do not
	 * sort, so the list keeps the query or caller order until this is called.
	 */
	public void changeSortDirection(){
		ascending = !ascending;
		sort();
	}
	
	private void sort(){
		if(ascending){
			Collections.sort(data, DATE_ASC_COMP);
		}else{
			Collections.sort(data, DATE_DESC_COMP);
		}
		notifyDataSetChanged();
	}
	
	@NonNull
	@Override
	public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final Holder holder;
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action, parent, false);
		holder = new Holder(view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read at tap time rather than captured at creation, because a
				// holder is reused for different rows; NO_POSITION covers a row that was already
				// removed or is not yet laid out.
				int pos = holder.getAdapterPosition();
				if(pos != RecyclerView.NO_POSITION){
					itemClicked(pos);
				}
				
			}
		});
		// A tap on any row's date switches the format for all rows.
		holder.tvDate.setOnClickListener(v -> switchDateView());
		return holder;
	}
	
	private void itemClicked(int position){
		Action action = data.get(position);
		// A null callback is allowed; taps are then ignored.
		if(onItemClickCallback != null){
			onItemClickCallback.onRecyclerViewItemClicked(action);
		}
	}
	
	private void switchDateView(){
		easyDate = !easyDate;
		// A full refresh is needed because the format flag affects every visible row.
		notifyDataSetChanged();
	}
	
	@Override
	public void onBindViewHolder(@NonNull Holder holder, int position) {
		Action action = data.get(position);
		
		switch (action.getType()){
			case addPosition:
				holder.ivIcon.setImageResource(R.drawable.position_add);
				break;
			case deletePosition:
				holder.ivIcon.setImageResource(R.drawable.position_remove);
				break;
			case checkPrinted:
				holder.ivIcon.setImageResource(R.drawable.receipt_printed);
				break;
			case paid:
				holder.ivIcon.setImageResource(R.drawable.ic_payment);
				break;
			case cancelCheck:
				holder.ivIcon.setImageResource(R.drawable.cancel_check);
				break;
			case cancelPaid:
				holder.ivIcon.setImageResource(R.drawable.cancel_paid);
				break;
			case cancelOrder:
				holder.ivIcon.setImageResource(R.drawable.cancel);
				break;
			// Any type not listed above gets the generic info icon.
			default:
				holder.ivIcon.setImageResource(R.drawable.ic_info);
		}
		
		holder.tvOrderNumber.setText(this.context.getString(R.string.order, action.getOrderNumber()));
		holder.tvUserName.setText(this.context.getString(R.string.waiter_text, action.getUserName()));
		
		if(easyDate){
			holder.tvDate.setText(DateFormatHelper.formatSmart(action.getDate()));
		}else{
			holder.tvDate.setText(DateFormatHelper.format(action.getDate()));
		}
		holder.tvAction.setText(action.toString(context));
		holder.tvValue.setText(action.getValueText(context));
	}
	
	@Override
	public int getItemCount() {
		return data.size();
	}
	
	public class Holder extends RecyclerView.ViewHolder{
		
		TextView
				tvOrderNumber,
				tvUserName,
				tvDate,
				tvAction,
				tvValue;
		ImageView ivIcon;
		
		/**
		 * Looks each child view up once, so binding a row does not search the view tree again.
		 */
		public Holder(View view) {
			super(view);
			tvOrderNumber = view.findViewById(R.id.tv_order_number);
			tvUserName = view.findViewById(R.id.tv_user_name);
			tvDate = view.findViewById(R.id.tv_date);
			tvAction = view.findViewById(R.id.tv_action);
			tvValue = view.findViewById(R.id.tv_value);
			ivIcon = view.findViewById(R.id.iv_icon);
		}
	}
}

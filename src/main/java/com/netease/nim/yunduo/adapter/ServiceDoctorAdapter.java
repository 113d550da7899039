/*
 * Drives a two-row RecyclerView: row 0 is a banner filled from a string list, and row 1 is a grid
 * holder filled from a list of HospitalDoctorBean doctors. getItemViewType maps each position to
 * one of two view-type ids, onCreateViewHolder turns those ids into holders, and onBindViewHolder
 * hands each holder its matching list together with the position.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.ui.health_examination.holder.ServiceDoctorHolder;
import com.netease.nim.yunduo.ui.health_shop.Holder.BannerViewHolder;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

public class ServiceDoctorAdapter extends RecyclerView.Adapter<BaseHolder>  {
    private Context mContext;
	/**
	 * View-type ids only need to differ from each other, because getItemViewType returns them and
	 * onCreateViewHolder switches on them.
	 */
	private final int BANNER_VIEW = 1000;
	private final int GRID_VIEW = 1001;
	private List<String> banners;
	private List<HospitalDoctorBean> doctors;
	
	public ServiceDoctorAdapter(Context context, List<String> banners, List<HospitalDoctorBean> doctors) {
		super();
		this.mContext = context;
		this.banners = banners;
		this.doctors = doctors;
	}

	@NonNull
	@Override
	public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case BANNER_VIEW:
				return new BannerViewHolder(mContext, R.layout.item_healthshop_banner, parent, viewType);
			case GRID_VIEW:
				return new ServiceDoctorHolder(mContext, R.layout.item_healthshop_griditem, parent, viewType);
		}
		// Reached only for a view type other than the two ids, which getItemViewType never
		// returns.
		return null;
	}

	@Override
	public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
		try {
			// The grid holder's mTv label is hidden before filling; any exception while binding is
			// swallowed, leaving that row as far as it got.
			if (holder instanceof BannerViewHolder) {
				((BannerViewHolder) holder).refreshData(banners, position);
			} else if (holder instanceof ServiceDoctorHolder) {
				((ServiceDoctorHolder) holder).mTv.setVisibility(View.GONE);
				((ServiceDoctorHolder) holder).refreshData(doctors, position);
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public int getItemViewType(int position) {
		// Only position 0 is the banner; every later position is the grid, and getItemCount stops
		// the list at two rows.
		if (position == 0) {
			return BANNER_VIEW;
		} else {
			return GRID_VIEW;
		}
	}
	
	@Override
	public void onViewAttachedToWindow(@NonNull BaseHolder holder) {
		Log.i("mengyuan", "onViewAttachedToWindow:" + holder.getClass().toString());
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull BaseHolder holder) {
		Log.i("mengyuan", "onViewDetachedFromWindow:" + holder.getClass().toString());
		if (holder instanceof BannerViewHolder) {
		}
	}

	@Override
	public int getItemCount() {
		// Fixed at two whatever the list sizes: one banner row and one grid row, which receives
		// the whole doctor list with its position.
		return 2;
	}
}

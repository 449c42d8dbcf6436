package ru.lorvabex.helpers.interfaces;

/**
 * Receives the item of a tapped list row.
 */
public interface OnRecyclerViewItemClicked {
	void onRecyclerViewItemClicked(Object item);
}

/*
 * Fills the product row of the menu detail list from the product the adapter holds in menuRef, and
 * wires the row's taps. bind shows or hides each section by the product's flags. Favorite and
 * allergy taps go to MenuClickListener, which calls back into the adapter. updateFavorite draws a
 * given favorite state, and unbind releases the loaded image.
 */
package app.menu3;

import android.view.View;

import com.bumptech.glide.Glide;

import app.databinding.DetailTableBinding;

import app.actions.ActionClickListener;

import app.model2.Product;

import jp.co.zentevex.ua.android.R;

public final class MenuItemHolder extends BaseMenuHolder {
	public final MenuDetailAdapter adapter;
	public final DetailTableBinding binding;

    public MenuItemHolder(MenuDetailAdapter adapter, DetailTableBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
	}

    @Override
    public final  void bind(int position) {
		// The product comes from the adapter's menuRef, not from position; when it yields null,
		// nothing is updated.
		Product menu = (Product)this.adapter.menuRef.get();
		final Product item = menu;
		if(item == null) return;
        ((com.bumptech.glide.RequestBuilder) Glide.with(this.itemView.getContext()).load(item.getImageUrl()).dontAnimate()).into(this.binding.iconImage);
		// Visibility 0 is VISIBLE and 8 is GONE; the caption shows only when its flag is set and
		// its text is non-empty.
		if (item.isCaptionShown() && item.getCaption()!=null && !item.getCaption().isEmpty()) {
			this.binding.tertiaryText.setText(item.getCaption());
			this.binding.tertiaryText.setVisibility(0);
        } else {
			this.binding.tertiaryText.setVisibility(8);
        }
		if(item.getDescription()!=null && !item.getDescription().isEmpty()){ this.binding.noteText.setText(item.getDescription()); this.binding.detailGroup.setVisibility(0); }
		else{ this.binding.detailGroup.setVisibility(8); }

		final View.OnClickListener molx = new ActionClickListener(
		11, this);

		this.binding.summaryText.setOnClickListener(molx);

		// Products that hide allergy info get no title listener; the others open the allergy page
		// through kind 0.
		if (item.hidesAllergyInfo()) {
			this.binding.titleText.setVisibility(8);
        } else {
			this.binding.titleText.setVisibility(0);
			this.binding.titleText.setOnClickListener(new MenuClickListener(this, item, 0));
        }

        this.updateFavorite(item.favoriteFlag);
        // The back button and the header text both toggle the favorite, since kinds 1 and 2 behave
        // alike.
        final View.OnClickListener cdx1 = new MenuClickListener(this, item, 1);
        this.binding.backButton.setOnClickListener(cdx1);
        final View.OnClickListener cdx2 =  new MenuClickListener(this, item, 2);
        this.binding.headerText.setOnClickListener(cdx2);

        this.binding.valueText.setText(item.getValueText());

        // Summary and table appear when any of the four flags is set; for example, only
        // showsFooter true shows them with just the footer row visible.
        boolean h = item.hasSecondaryText() || item.showsLabel() || item.showsFooter() || item.showsExtra();
		if (!h) {
			this.binding.summaryText.setVisibility(8);
			this.binding.tableLayout.setVisibility(8);
        } else {

            if (item.hasSecondaryText()) {
				this.binding.secondaryText.setText(item.getSecondaryText());
				this.binding.secondaryText.setVisibility(0);
            } else {
				this.binding.secondaryText.setVisibility(8);
            }
			this.binding.extraText.setVisibility(item.showsExtra() ? View.VISIBLE : View.GONE);
			this.binding.labelText.setVisibility(item.showsLabel() ? View.VISIBLE : View.GONE);
			this.binding.footerText.setVisibility(item.showsFooter() ? View.VISIBLE : View.GONE);

			this.binding.summaryText.setVisibility(0);
			this.binding.tableLayout.setVisibility(0);
        }
    }

    /**
     * True marks the button selected and shows the unset-favorite text; false clears the selection
     * and shows the add-favorite text.
     */
    public final void updateFavorite(boolean z) {
        if (z) {
			this.binding.backButton.setSelected(true);
			this.binding.headerText.setText(R.string.unset_favorite);
        } else {
			this.binding.backButton.setSelected(false);
			this.binding.headerText.setText(R.string.add_favorite);
        }

    }

	@Override
	public final void unbind(){
		this.binding.iconImage.setImageDrawable(null); }

}

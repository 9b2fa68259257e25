/*
 * Hosts the payment-selection page in a WebView and puts a custom toolbar in place of the layout's
 * own. createJsBridge registers a PaymentBridge with this fragment as its listener, so the page's
 * setPayment call reaches the activity-shared CartViewModel set in onViewCreated. Page events
 * update the toolbar title, and the back action pops the fragment.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.databinding.ToolbarWebViewBinding;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.webview.BaseWebFragment2;
import app.webview.JsBridge;
import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;

public class PaymentFragment extends BaseWebFragment2 implements PaymentListener, ToolbarListener {

  public static final int DEFAULT_ZERO = 0;

  public ToolbarWebViewBinding binding;
  public CartViewModel viewModel;
  public CustomToolbar toolbar;

  @Override
  public JsBridge createJsBridge() {
    PaymentBridge paymentBridge = new PaymentBridge(this);
    // PaymentBridge casts its listener to PaymentFragment, so this fragment itself is registered.
    paymentBridge.setPaymentJavascriptListener(this);
    return paymentBridge;
  }

  @Override
  public void onSetTitle(final String title) {}

  @Override
  public void onBackRequested() {}

  @Override
  public void onBackClick() {
    getParentFragmentManager().popBackStack();
  }

  @Override
  public void onCloseClick() {}

  @Override
  public void onHelpClick() {}

  @Override
  public void onJsEvent(final String command, final String json) {
    // The toolbar exists only after onCreateView, so events that arrive earlier are ignored.
    if(this.toolbar != null) {
      this.toolbar.setTitle(command);
    }
  }

  @Override
  public View onCreateView(
          final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
    binding =
        (ToolbarWebViewBinding)
            androidx.databinding.DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_web_view, viewGroup, false);
    binding.toolbar.setNavigationIcon(R.drawable.ic_close_icon);
    binding.toolbar.setNavigationOnClickListener(new app.actions.ActionClickListener(16,this));
    // The layout's toolbar is hidden. A CustomToolbar that fills its container (-1 is
    // MATCH_PARENT) is added instead, with the selection title and a close item.
    binding.toolbar.setVisibility(View.GONE);

    this.toolbar = new CustomToolbar(this.requireContext());
    final String title = getString(R.string.selection_payment_title);
    this.toolbar.toolbarHelper = this;
    this.toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

    this.toolbar.updateToolbarWithMenu(title, false, true, "close", false);
    binding.containerToolbar.addView(this.toolbar);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(final View view, final Bundle bundle) {
    super.onViewCreated(view, bundle);
    // PaymentBridge.setPayment dereferences this field, so a payment that arrives before this runs
    // cannot be submitted.
    viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
  }

  @Override
  public WebView getWebView() {
    return binding.webView;
  }
}

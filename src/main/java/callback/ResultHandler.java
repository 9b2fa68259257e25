package callback;

import androidx.lifecycle.Observer;

import app.dialogs.SoldevanStageUpDialogFragment;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.home.TopAdapter;
import app.network.ApiCallback;
import app.renravia.MenuItem;
import app.renravia.MyPageAdapter;
import app.renravia.RenraViaFragment;

import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.model.Status;

import retrofit2.Response;

import soldevan.ui.SoldevanViewModel;

/**
 * Result of the soldevan calls and of the user status, chosen by kind: 21 the score update
 * (ApiClient), 22 the home soldevan status (HomeViewModel), 23 the user status for the my-page
 * menu (RenraViaFragment), 24 the soldevan screen's status (SoldevanViewModel).
 */
public final class ResultHandler implements ApiCallback, Observer {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Response response) {
        switch (kind) {
            case 22: {
                if (!response.isSuccessful()) {
                    return;
                }
                Soldevan soldevan = (Soldevan) response.body();
                HomeViewModel viewModel = (HomeViewModel) target;
                viewModel.soldevan = soldevan;
                if (viewModel.listener == null || soldevan == null) {
                    return;
                }
                HomeFragment home = (HomeFragment) viewModel.listener;
                home.soldevan = soldevan;
                // The soldevan row (view type 43) shows the new status.
                TopAdapter adapter = home.pendingRequest;
                if (adapter != null) {
                    adapter.soldevan = soldevan;
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (adapter.getItemViewType(i) == 43) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                // A stage up is announced once by the dialog, queued with the home dialogs.
                if (soldevan.isStageUpModal()) {
                    SoldevanStageUpDialogFragment dialog = new SoldevanStageUpDialogFragment();
                    dialog.soldevan = soldevan;
                    home.eventQueue.enqueue2(dialog, home.getChildFragmentManager(), "soldevan_stage_up");
                    home.drainFragmentQueue();
                }
                break;
            }
            case 24: {
                if (response.isSuccessful()) {
                    ((SoldevanViewModel) target).noticeLiveData.setValue(response.body());
                }
                break;
            }
            default:
                // The score update's reply carries nothing the app keeps.
                break;
        }
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    /**
     * Kind 23: the my-page menu follows the user status, the member list for members and the
     * guest list otherwise.
     */
    @Override
    public final void onChanged(Object value) {
        Status status = (Status) value;
        RenraViaFragment fragment = (RenraViaFragment) target;
        if (status == null || status.getUser() == null || fragment.binding == null) {
            return;
        }
        fragment.userStatus = status.getUser();
        MenuItem[] menuItems = fragment.userStatus.isMember()
                ? MenuItem.memberItems(fragment.requireContext())
                : MenuItem.guestItems(fragment.requireContext());
        fragment.binding.contentList.setAdapter(new MyPageAdapter(fragment, menuItems));
    }
}

/*
 * Shows the member ID row. The constructor fills the version label once with a fixed string, and
 * bind copies the download ID from the owning fragment's user status into the ID field.
 */
package app.renravia;

import android.view.View;
import android.widget.TextView;

import jp.co.zentevex.model.UserStatus;
import jp.co.zentevex.ua.android.R;

// メンバーID表示VH
public final class MemberIdViewHolder extends BaseMenuViewHolder {

	public final RenraViaFragment fragment;
	public final TextView memberIdView;

	public MemberIdViewHolder(RenraViaFragment fragment, View itemView) {
		super(itemView);
		this.fragment = fragment;
		memberIdView = itemView.findViewById(R.id.member_id);
		TextView appVersion = itemView.findViewById(R.id.app_version);
		appVersion.setText("1.1.2");
	}

	@Override
	public void bind(MenuItem menuItem) {
		UserStatus userStatus = fragment.userStatus;
		// With no user status loaded, the ID field keeps whatever text it already had.
		if (userStatus != null) {
			String downloadId = userStatus.getDownloadId();
			memberIdView.setText(downloadId);
		}
	}
}

/*
 * Defines a menu row as an id plus a title, and builds the two fixed lists the menu screen chooses
 * between. The member list is the guest list without its first two entries, membership
 * registration and login. Each builder call creates new objects and reads strings from the given
 * context.
 */
package app.renravia;

import android.content.Context;

import jp.co.zentevex.ua.android.R;

public final class MenuItem {

	/**
	 * MEMBERSHIP is private, so code outside this class only meets its id through the items built
	 * by guestItems.
	 */
	private static final int MEMBERSHIP = 1;
	static final int LOGIN = 2;
	static final int SEARCH = 3;
	static final int USER_INFO = 4;
	static final int SOLDEVAN = 5;
	static final int WALLET = 6;
	static final int USE_HISTORY = 7;
	static final int ALLERGY_INFO = 8;
	static final int SETTINGS = 9;
    static final int MEMBER_ID = 10;
    static final int UNSUBSCRIBE = 11;
	/**
	 * No constant uses 12, so the ids run from 1 to 11 and then jump to 13; a new id must not
	 * reuse any of these values.
	 */
	static final int EVENT = 13;

	public final int menuId;
	public final String title;

	public MenuItem(int menuId, String title) {
		this.menuId = menuId;
		this.title = title;
	}

	/**
	 * 非会員向けメニュー項目を生成する。
	 * 専用レイアウトで表示する項目はタイトルを null にして渡す。
	 *
	 * @param context   文字列リソースを取得するためのコンテキスト
	 * @return メニュー項目の配列
	 */
	public static MenuItem[] guestItems(Context context) {
		// Twelve entries. Their array order is not id order: EVENT (13) sits between SOLDEVAN (5)
		// and WALLET (6), and MEMBER_ID and UNSUBSCRIBE stay last with null titles.
		return new MenuItem[] {
			// 会員情報登録
			new MenuItem(MEMBERSHIP, context.getString(R.string.title_member_registration)),
			// ログイン
			new MenuItem(LOGIN, context.getString(R.string.login)),
			// ショップ検索
			new MenuItem(SEARCH, context.getString(R.string.title_search_shop)),
			// アカウント情報
			new MenuItem(USER_INFO, context.getString(R.string.title_account_info)),
			// くつログ
			new MenuItem(SOLDEVAN, context.getString(R.string.title_soldevan)),
			// イベント
			new MenuItem(EVENT, context.getString(R.string.title_event)),
			// ウォレット
			new MenuItem(WALLET, context.getString(R.string.title_wallet)),
			// ご利用履歴
			new MenuItem(USE_HISTORY, context.getString(R.string.title_use_history)),
			// アレルギー情報
			new MenuItem(ALLERGY_INFO, context.getString(R.string.search_allergy_info)),
			// 各種設定
			new MenuItem(SETTINGS, context.getString(R.string.title_settings)),
			// 会員ID
			new MenuItem(MEMBER_ID, null),
			// 退会
			new MenuItem(UNSUBSCRIBE, null)
		};
	}

	/**
	 * 会員向けメニュー項目を生成する。
	 * 専用レイアウトで表示する項目はタイトルを null にして渡す。
	 *
	 * @param context   文字列リソースを取得するためのコンテキスト
	 * @return メニュー項目の配列
	 */
	public static MenuItem[] memberItems(Context context) {
		// Ten entries, the same sequence as guestItems from SEARCH onward. A rename or reorder
		// made in one list has to be repeated in the other, or guests and members will see
		// different menus.
		return new MenuItem[] {
			// ショップ検索
			new MenuItem(SEARCH, context.getString(R.string.title_search_shop)),
			// アカウント情報
			new MenuItem(USER_INFO, context.getString(R.string.title_account_info)),
			// くつログ
			new MenuItem(SOLDEVAN, context.getString(R.string.title_soldevan)),
			// イベント
			new MenuItem(EVENT, context.getString(R.string.title_event)),
			// ウォレット
			new MenuItem(WALLET, context.getString(R.string.title_wallet)),
			// ご利用履歴
			new MenuItem(USE_HISTORY, context.getString(R.string.title_use_history)),
			// アレルギー情報
			new MenuItem(ALLERGY_INFO, context.getString(R.string.search_allergy_info)),
			// 各種設定
			new MenuItem(SETTINGS, context.getString(R.string.title_settings)),
			// 会員ID
			new MenuItem(MEMBER_ID, null),
			// 退会
			new MenuItem(UNSUBSCRIBE, null)
		};
	}
}

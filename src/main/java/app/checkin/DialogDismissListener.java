/*
 * Dialog button handler for StoreStampFragment that, whatever its kind, clears the pending scanned
 * code, resumes the barcode view and dismisses the dialog.
 */
package app.checkin;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final StoreStampFragment host;

    public DialogDismissListener(StoreStampFragment host, int kind)
    {
         this.host = host;
         this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind)
       {
           case 0:
               // deskName has to go back to null before scanning resumes, because UnitInfoListener
               // only accepts a new result while it is null; otherwise later scans would be
               // ignored.
               StoreStampFragment host1 = host;
               host1.deskName = null;
               host1.binding.barcodeView.resume();
               dialog.dismiss();
               return;
           case 1:
               StoreStampFragment host2 = host;
               host2.deskName = null;
               host2.binding.barcodeView.resume();
               dialog.dismiss();
               return;
           default:
               StoreStampFragment host3 = host;
               host3.deskName = null;
               host3.binding.barcodeView.resume();
               dialog.dismiss();
       }
    }
}

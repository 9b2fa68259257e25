/*
 * Bundles many unrelated roles into one class: each constructor fixes the integer type and fills
 * two untyped slots, first and second, with the objects that role needs. Network results reach
 * onSuccess, onFailed and onError, which switch on type and read a host activity or fragment from
 * second and a URL, date or ticket from first. Other roles reuse the same slots: a range-to-label
 * table built by initialize through addRange, Reed-Solomon-style parity computation over a finite
 * field, a linked node queue with enqueue, poll and take, a lazily computed bit grid, a tile table
 * indexed by offset from a range minimum, and an installation record kept as JSON in one file. The
 * methods cast the slots without checking type, so callers must use only the methods that match
 * the constructor they chose.
 */
package app.device.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.a4_2;
import androidx.emoji2.text.n_2;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.t1_2;

import app.main.listeners.DismissClickListener;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import app.network.ApiCallback;

import app.dynamite.ConnectionUtil;

import app.fragment.actions.DialogClickListener;
import app.fragment.actions.MapFragment;
import app.fragment.actions.StoreDetailFragment;
import app.fragment.actions.StoreListFragment;

import app.model2.RouteEntry;
import app.model2.Ticket2;

import app.shop.ui.LocationMapFragment;

import bookmark.BookmarkListFragment;

import constants.StoreConstants;

import home.HomeItem;

import model.PaymentRef;

import imaging.PixelSource;

import factory.ObjectFactory;

import imaging.binarizer.BitGrid;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.zentevex.MainActivity;
import jp.co.zentevex.model.StoreCrowded;
import jp.co.zentevex.model.StoreCrowdedContainer;
import jp.co.zentevex.model.StoreListContainer;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.RealmCloseTransaction;
import jp.co.zentevex.util.SaleRealmTransaction;
import jp.co.zentevex.util.AppUtil;

import zoom.ZoomRange;
import callbacks.DateCallback;
import config.InstallationConfig;
import installation.InstallationEntry;
import installation.InstallationStatus;
import components.ComponentHolder;
import components.ComponentKey;
import decoding.DecodeResult;
import tabs.ItemBinder;
import tabs.TabConfigurator;
import polynomial.FieldPoly;
import polynomial.FiniteField;
import barcode.FormatException;
import barcode.Point2;
import scanner.Event;
import scanner.ResultCallback;
import eventbus.EventBus;
import eventbus.Node;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Apart from the methods that switch on type, nothing checks which constructor was used, so
 * calling a method meant for another role fails at a cast or on a null slot.
 */
public class FavoriteDeleteCallback implements ObjectFactory, ResultCallback, ApiCallback, ItemBinder {
  /**
   * Fixed at construction: the specific constructors set 2, 3, 4, 6, 7, 9, or 8 through the int
   * constructor, while callback roles such as 13, 15, 17, 18 and 19 come from the generic
   * constructors and drive the switches.
   */
  public final int type;
  /**
   * Primary slot whose meaning depends on type, for example a URL string, ticket, date, result
   * callback, field, range, pixel source, list, queue head or installation file.
   */
  public Object first = null;
  /**
   * Secondary slot, for example the host activity or fragment of a callback, a generator or label
   * list, a queue tail, a cached grid, a tile table, a key store or a config.
   */
  public Object second = null;

  /**
   * Keeps only the type; stemOffset is not stored and both slots stay null.
   */
  public FavoriteDeleteCallback(int type, int stemOffset) {
    this.type = type;
  }

  /**
   * Only the argument order differs from the (first, second, type) constructor; for the callback
   * roles, onSuccess and onFailed cast second to the host screen and first to its payload.
   */
  public FavoriteDeleteCallback(Object second, int type, Object first) {
    this.type = type;
    this.second = second;
    this.first = first;
  }

  public FavoriteDeleteCallback(Object first, Object second, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  /**
   * Sizes the tile table to one slot per value from minY to maxY inclusive; minY 10 and maxY 14
   * give 14 - 10 + 1 = 5 slots, indexed 0 to 4 through toTableIndex.
   */
  public FavoriteDeleteCallback(ZoomRange range) {
    this.type = 9;
    this.first = new ZoomRange(range);
    this.second = new t1_2[range.maxY - range.minY + 1];
  }

  /**
   * Rejecting null here lets getOrCreateDecoder call the source later without a check; second
   * stays null until that first call.
   */
  public FavoriteDeleteCallback(PixelSource pixelSource) {
    this.type = 6;
    if (pixelSource == null) {
      throw new IllegalArgumentException("Binarizer must be non-null.");
    }
    this.first = pixelSource;
  }

  /**
   * Seeds the generator list with the constant polynomial 1, the degree-0 generator, so
   * correctErrors has a last entry to extend from and index 0 is defined.
   */
  public FavoriteDeleteCallback(FiniteField finiteField) {
    this.type = 7;
    this.first = finiteField;
    List<FieldPoly> monomial = new ArrayList<>();
    this.second = monomial;
    monomial.add(new FieldPoly(finiteField, new int[]{1}));
  }

  /**
   * Stores an editor for the app-wide private preferences file in first and the key string in
   * second.
   */
  public FavoriteDeleteCallback(Context context, String key) {
    this.type = 2;
    second = key;
    first = context.getApplicationContext().
        getSharedPreferences("kmd_shared_prefs", Context.MODE_PRIVATE).edit();
  }

  /**
   * first stays null so getInstallationFile can build the file path lazily on first use.
   */
  public FavoriteDeleteCallback(InstallationConfig installationConfig) {
    this.type = 4;
    second = installationConfig;
  }

  public FavoriteDeleteCallback(int type) throws IOException, KeyStoreException, NoSuchAlgorithmException,
      CertificateException {
    this.type = type;

    // Type 8 gets two parallel empty lists for initialize and addRange; any other type loads the
    // Android key store into second.
    if (type == 8) {
      first = new ArrayList<>();
      second = new ArrayList<>();
      return;
    }

    first = null;
    second = null;
    int value = StoreConstants.VALUE;

    try {
      KeyStore k = KeyStore.getInstance("AndroidKeyStore");
      second = k;
      // Loading with a null parameter is how the Android key store provider is opened; a load
      // failure is rethrown as IllegalStateException.
      k.load(null);
    } catch (GeneralSecurityException | IOException e) {
      throw new IllegalStateException(e);
    }

  }

  /**
   * Holds the decoded text for toResult; second stays null until putComponent creates the metadata
   * map.
   */
  public FavoriteDeleteCallback(String first) {
    this.type = 3;
    second = null;
    this.first = first;
  }

  /**
   * Forwards each event unchanged to the result callback held in first.
   */
  @Override
  public final void dispatchEvent(Event event) {
    ((ResultCallback) first).dispatchEvent(event);
  }

  /**
   * On a failed request, type 13 shows an error dialog on the activity, 15 and 17 do nothing, and
   * 18, 19 and every other type show a dialog on the fragment whose listener gets this object, the
   * ticket and a distinct code 1, 3 or 5 per screen.
   */
  @Override
  public final void onFailed() {
    switch (type) {
      // Also reached from onSuccess when saving the downloaded file throws IOException.
      case 13:
        MainActivity activity = (MainActivity) second;
        ConnectionUtil.showDialog(activity, "", activity.getString(R.string.souvenir_ng),
            ((MainActivity) second).getString(R.string.dialog_ok), new DismissClickListener(2, this))
            .show();
        break;

      case 15:
      case 17:
        break;

      case 18:
        String[] LOCATION_PERMISSIONS = MapFragment.LOCATION_PERMISSIONS;
        u_2 mapFragment = (MapFragment) second;
        Ticket2 mapTicket = (Ticket2) first;
        ConnectionUtil.showFragmentDialog(mapFragment.A0(),
            new DialogClickListener(this, mapTicket, 1));
        break;

      case 19:
        int DEFAULT_REQUEST = StoreDetailFragment.DEFAULT_REQUEST;
        u_2 detailFragment = (StoreDetailFragment) second;
        Ticket2 detailTicket = (Ticket2) first;
        ConnectionUtil.showFragmentDialog(detailFragment.A0(),
            new DialogClickListener(this, detailTicket, 3));
        break;

      // Any type without its own case lands here and is treated as coming from StoreListFragment.
      default:
        int DEFAULT_REQUEST2 = StoreListFragment.DEFAULT_REQUEST;
        u_2 listFragment = (StoreListFragment) second;
        Ticket2 listTicket = (Ticket2) first;
        ConnectionUtil.showFragmentDialog(listFragment.A0(),
            new DialogClickListener(this, listTicket, 5));
        break;
    }

  }

  /**
   * Handles a completed HTTP response by type: 13 saves the body as a file, 15 stores crowding
   * data through Realm, 17 passes a store list to a background task, and 18, 19 and the default
   * remove the ticket's favorite once the server accepts it.
   */
  @Override
  public final void onSuccess(Response response) {

    switch (type) {
      case 13:
        // Declared outside the try so the catch can delete a partly written MediaStore entry.
        Uri fileUri = null;
        try {
          // 受け取ったURLより拡張子を取得し、MimeType取得
          String extenstion = MimeTypeMap.getFileExtensionFromUrl((String) first);
          String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extenstion);

          InputStream ins = null;
          InputStream inputByteStream = ((ResponseBody) response.body()).byteStream();
          ins = new BufferedInputStream(inputByteStream);

          ContentResolver contentResolver = ((MainActivity) second).getContentResolver();
          ContentValues contentProperty = new ContentValues();
          contentProperty.put(MediaStore.MediaColumns.DISPLAY_NAME, (String) first);
          contentProperty.put(MediaStore.MediaColumns.MIME_TYPE, mimetype);

          // Creates an empty entry in external shared storage before writing; a null URI makes
          // requireNonNull throw NullPointerException, which the IOException handler below does
          // not catch.
          fileUri = contentResolver.insert(
              MediaStore.Files.getContentUri("external"), contentProperty);
          Objects.requireNonNull(fileUri);
          // Both streams close when the copy ends or fails, before the success dialog; the body
          // moves in 1024-byte chunks until read returns -1.
          try (InputStream in = ins;
              OutputStream outs = contentResolver.openOutputStream(fileUri)) {
            byte buf[] = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
              outs.write(buf, 0, len);
            }
          }
          MainActivity activity = (MainActivity) second;
          ConnectionUtil.showDialog(activity, "", activity.getString(R.string.souvenir_ok),
              ((MainActivity) second).getString(R.string.dialog_ok), new DismissClickListener(0, this))
              .show();
        } catch (IOException e) {
          e.printStackTrace();
          // Removes the partial entry so a failed save leaves no empty file, then reports through
          // the same dialog as onFailed.
          if (fileUri != null) {
            ((MainActivity) second).getContentResolver().delete(fileUri, null, null);
          }
          onFailed();
        }
        break;

      case 15:
        // A failed or bodiless response is ignored; otherwise the list in first and the new store
        // list go to an asynchronous Realm transaction, with the second object as the success
        // callback and no error callback.
        if (response.isSuccessful()) {
          if (response.body() != null) {
            ArrayList<StoreCrowded> storeList = ((StoreCrowdedContainer) response.body()).getStoreList();

            Realm realm = AppUtil.getRealm();
            realm.executeTransactionAsync(
                new SaleRealmTransaction((List) this.first, storeList, 1),
                new RealmCloseTransaction(realm, 3), null
            );
          }
        }
        break;

      case 17:
        // A new single-thread executor runs the task built from the response and a date callback
        // holding first; shutdown right after submitting lets its thread end once that task
        // completes. A failed response flags the map fragment as in error and redraws it.
        if (response.isSuccessful()) {
          StoreListContainer response1 = (StoreListContainer) response.body();
          AppUtil appUtil = new AppUtil();
          DateCallback dateCallback = new DateCallback(this, 10, (Date) this.first);
          ExecutorService executor = Executors.newSingleThreadExecutor();
          executor.execute(new n_2(appUtil, response1, dateCallback, 2));
          executor.shutdown();
        } else {
          LocationMapFragment locationMapFragment = (LocationMapFragment) second;
          locationMapFragment.hasError = true;
          locationMapFragment.refreshView();
        }
        break;

      case 18:
        // On success removes the ticket from the map screen's favorites and posts a
        // bookmark-updated event on the default bus; on an HTTP error only the status code is
        // read.
        if (response.isSuccessful()) {
          MapFragment mapFragment = (MapFragment) second;
          Ticket2 mapTicket = (Ticket2) first;
          mapFragment.viewModel.deleteFavorite(mapTicket);

          EventBus eventBus = EventBus.getDefault();
          int bookmarkRequest = BookmarkListFragment.DEFAULT_REQUEST;
          eventBus.post(
              new PaymentRef("key_store_bookmark_updated"));
        } else {
          String[] LOCATION_PERMISSIONS = MapFragment.LOCATION_PERMISSIONS;
          response.code();
        }
        break;
      case 19:
        // Same as the map case, but calls updateFavoriteButton(false) on the detail screen before
        // updating its view model.
        if (response.isSuccessful()) {
          StoreDetailFragment detailFragment = (StoreDetailFragment) second;
          int DEFAULT_REQUEST = StoreDetailFragment.DEFAULT_REQUEST;
          detailFragment.updateFavoriteButton(false);

          ((StoreDetailFragment) second).viewModel.deleteFavorite((Ticket2) first);

          EventBus eventBus = EventBus.getDefault();
          int bookmarkRequest = BookmarkListFragment.DEFAULT_REQUEST;
          eventBus.post(
              new PaymentRef("key_store_bookmark_updated"));
        } else {
          int DEFAULT_REQUEST2 = StoreDetailFragment.DEFAULT_REQUEST;
          response.code();
        }
        break;
      default:
        // The list screen only updates its view model; unlike the map and detail cases no bookmark
        // event is posted.
        if (response.isSuccessful()) {
          ((StoreListFragment) second).viewModel.deleteFavorite((Ticket2) this.first);
        } else {
          int DEFAULT_REQUEST = StoreListFragment.DEFAULT_REQUEST;
          response.code();
        }
        break;
    }
  }

  /**
   * Labels tab i with the title of the i-th child of the route entry in first; i must lie within
   * that child list.
   */
  @Override
  public final void bindValue(TabConfigurator item, int i) {
    item.setText(((RouteEntry) ((RouteEntry) this.first).getChildren().get(i)).getTitle());
  }

  /**
   * A thrown error shows a dialog only for download type 13; every other type ignores it.
   */
  @Override
  public final void onError(Throwable t) {
    switch (type) {
      case 13:
        MainActivity activity = (MainActivity) second;
        ConnectionUtil.showDialog(activity, "", activity.getString(R.string.souvenir_ng),
            ((MainActivity) second).getString(R.string.dialog_ok), new DismissClickListener(1, this)).show();
        break;
      default:
        break;
    }
  }

  /**
   * Marks each candidate point on the barcode view's viewfinder, then forwards the same list to
   * the callback in first.
   */
  @Override
  public final void onPossibleResults(List list) {
    DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) second;

    ViewfinderView viewfinderView = ((DecoratedBarcodeView) decoratedBarcodeView).getViewFinder();
    for (Point2 point : (List<Point2>) list) {
      // The viewfinder keeps at most 20 possible result points
      {
        viewfinderView.addPossibleResultPoint(point);
      }
    }

    ResultCallback resultCallback = (ResultCallback) this.first;
    resultCallback.onPossibleResults(list);
  }

  /**
   * first and second are parallel lists, so a range and its label share an index; each range array
   * holds either one value or two bounds.
   */
  public final void addRange(int[] bitArray, String messageType) {
    List<int[]> ecBytes = (List<int[]>) (this.first);
    ecBytes.add(bitArray);

    List<String> messages = (List<String>) (this.second);
    messages.add(messageType);
  }

  /**
   * The metadata map is copied into a new HashMap and wrapped read-only, so later putComponent
   * calls leave a returned result unchanged; with no map, the shared empty map is used.
   */
  public final DecodeResult toResult() {
    return new DecodeResult((String) this.first,
        this.second == null ? Collections.emptyMap()
            : Collections.unmodifiableMap(

                new HashMap<>((Map<Class<?>, Object>) second)));
  }

  /**
   * Computes parity in place: received holds data followed by numEcBytes slots, the data
   * polynomial is shifted up by numEcBytes and divided by the generator of that degree, and the
   * remainder fills the trailing slots. For 3 data and 2 parity bytes, dataBytes is 3; a remainder
   * of length 1 puts 0 at index 3 and itself at index 4.
   */
  public final void correctErrors(int[] received, int numEcBytes) {
    if (numEcBytes == 0) {
      throw new IllegalArgumentException("No error correction bytes");
    }
    int dataBytes = received.length - numEcBytes;
    if (dataBytes <= 0) {
      throw new IllegalArgumentException("No data bytes provided");
    }
    // Generators are cached in second across calls, and generator starts as the highest-degree one
    // cached so the loop below can extend from it.
    List<FieldPoly> generators = (List<FieldPoly>) this.second;
    FieldPoly generator;
    {
      List<FieldPoly> list2 = generators;
      generator = list2.get(list2.size() - 1);
    }
    // Build the missing generator polynomials up to the requested degree
    for (int i = generators.size(); i <= numEcBytes; i++) {
      FiniteField finiteField = (FiniteField) this.first;
      generators.add((generator = generator.multiply(new FieldPoly(finiteField, new int[] {
          1,
          finiteField.expTable[i - 1 + finiteField.generatorBase]
      }))));
    }
    FieldPoly info = generators.get(numEcBytes);

    // Only the data part is copied; the trailing slots are overwritten below, so their incoming
    // values do not matter.
    int[] copy = new int[dataBytes];

    System.arraycopy(received, 0, copy, 0, dataBytes);

    // Multiplying by the monomial of degree numEcBytes with coefficient 1 leaves room below the
    // data terms for the remainder.
    FieldPoly arrHx = new FieldPoly(
        (FiniteField) this.first, copy).multiplyByMonomial(numEcBytes, 1);

    FiniteField finiteField = info.field;
    FiniteField finiteField2 = arrHx.field;
    if (!finiteField2.equals(finiteField)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (info.isZero()) {
      throw new IllegalArgumentException("Divide by 0");
    }
    int[] arrHy = arrHx.coefficients;

    int[] arrHx1 = info.coefficients;
    int denominatorLeadingTerm = info.getCoefficient(arrHx1.length - 1);
    int inverseDenominatorLeadingTerm = finiteField2.inverse(denominatorLeadingTerm);
    FieldPoly quotient = finiteField2.zero;
    FieldPoly remainder = arrHx;
    // Long division: each pass cancels the remainder's leading term by subtracting the divisor
    // scaled by that term over the divisor's leading coefficient and shifted by the degree
    // difference, until the remainder's degree falls below the divisor's or it becomes zero.
    while (arrHy.length - 1 >= arrHx1.length - 1 && !remainder.isZero()) {
      int degreeDifference = arrHy.length - 1 - (arrHx1.length - 1);
      int scale = finiteField2.multiply(remainder.getCoefficient(arrHy.length - 1), inverseDenominatorLeadingTerm);
      FieldPoly term = info.multiplyByMonomial(degreeDifference, scale);
      FieldPoly iterationQuotient = finiteField2.buildMonomial(degreeDifference, scale);
      quotient = quotient.addOrSubtract(iterationQuotient);
      remainder = remainder.addOrSubtract(term);
      arrHy = remainder.coefficients;
    }

    // Copy the remainder into the error correction bytes
    int numZeroCoefficients = numEcBytes - arrHy.length;
    for (int i = 0; i < numZeroCoefficients; i++) {
      received[dataBytes + i] = 0;
    }
    // The remainder can be shorter than numEcBytes when its leading terms vanish; with 4 parity
    // slots and 3 coefficients, one zero precedes it.
    System.arraycopy(arrHy, 0, received, dataBytes + numZeroCoefficients, arrHy.length);
  }

  /**
   * first is the head and second the tail: a new node links after the tail, or becomes both when
   * the queue is empty. A head without a tail breaks that pairing and is rejected, and notifyAll
   * wakes any thread waiting in take.
   */
  public final synchronized void enqueue(Node node) {

    if ((Node) second != null) {
      ((Node) second).next = node;
      second = node;
    } else if ((Node) first != null) {
      throw new IllegalStateException("Head present, but no tail");
    } else {
      second = node;
      first = node;
    }
    notifyAll();
  }

  /**
   * Computes the bit grid from the pixel source on the first call and caches it in second, so
   * later calls and toString reuse the same grid.
   */
  public final BitGrid getOrCreateDecoder() {
    if ((BitGrid) this.second == null) {
      this.second = ((PixelSource) this.first).getBlackMatrix();
    }
    return (BitGrid) this.second;
  }

  /**
   * Returns the tile for cp, or searches outward up to 4 slots, checking below before above at
   * each step; with slots 5 and 8 filled and cp mapping to 6, step 1 finds slot 5. Returns null if
   * nothing lies within 4 slots, and cp itself must map inside the table or the first read throws.
   */
  public final t1_2 findNearestTile(int cp) {
    t1_2 tile = ((t1_2[]) this.second)[toTableIndex(cp)];
    if (tile != null) {
      return tile;
    } else {
      // If no exact match, return surrounding values
      for (int i = 1; i < 5; i++) {
        int bottom = toTableIndex(cp) - i;
        if (bottom >= 0) {
          tile = ((t1_2[]) this.second)[bottom];
          if (tile != null) {
            return tile;
          }
        }
        int top = toTableIndex(cp) + i;
        if (top < ((t1_2[]) this.second).length) {
          tile = ((t1_2[]) this.second)[top];
          if (tile != null) {
            return tile;
          }
        }
      }
    }
    return null;
  }

  /**
   * Double-checked lazy setup: the unlocked check skips the lock once the file is set, and the
   * locked check keeps two threads from both building it. The name joins a fixed prefix, the
   * config's persistence key and .json under the app's files directory.
   */
  public final File getInstallationFile() {
    if (((File) this.first) == null) {
      synchronized (this) {
        if (((File) this.first) == null) {
          InstallationConfig config = (InstallationConfig) this.second;
          config.ensureActive();
          java.io.File filesDir = config.context.getFilesDir();
          this.first = new java.io.File(filesDir,
              ("PersistedInstallation."
                  + ((InstallationConfig) this.second).getPersistenceKey())
                  + ".json");
        }
      }
    }
    return (File) this.first;
  }

  /**
   * minY maps to slot 0, so with minY 10 a cp of 13 gives 3; no bounds check is made.
   */
  public final int toTableIndex(int cp) {
    return cp - ((ZoomRange) first).minY;
  }

  /**
   * Valid only for type 8; a non-empty list means the table was already filled, and synchronized
   * keeps two threads from both filling it. Rows go in ascending order of their first value, and
   * some labels repeat, such as JP for 450 to 459 and 490 to 499.
   */
  public final synchronized void initialize() {
    if (!((List) first).isEmpty()) {
      return;
    }
    addRange(new int[]{0, 19}, "US/CA");
    addRange(new int[]{30, 39}, "US");
    addRange(new int[]{60, 139}, "US/CA");
    addRange(new int[]{300, 379}, "FR");
    addRange(new int[]{380}, "BG");
    addRange(new int[]{383}, "SI");
    addRange(new int[]{385}, "HR");
    addRange(new int[]{387}, "BA");
    addRange(new int[]{400, 440}, "DE");
    addRange(new int[]{450, 459}, "JP");
    addRange(new int[]{460, 469}, "RU");
    addRange(new int[]{471}, "TW");
    addRange(new int[]{474}, "EE");
    addRange(new int[]{475}, "LV");
    addRange(new int[]{476}, "AZ");
    addRange(new int[]{477}, "LT");
    addRange(new int[]{478}, "UZ");
    addRange(new int[]{479}, "LK");
    addRange(new int[]{480}, "PH");
    addRange(new int[]{481}, "BY");
    addRange(new int[]{482}, "UA");
    addRange(new int[]{484}, "MD");
    addRange(new int[]{485}, "AM");
    addRange(new int[]{486}, "GE");
    addRange(new int[]{487}, "KZ");
    addRange(new int[]{489}, "HK");
    addRange(new int[]{490, 499}, "JP");
    addRange(new int[]{500, 509}, "GB");
    addRange(new int[]{520}, "GR");
    addRange(new int[]{528}, "LB");
    addRange(new int[]{529}, "CY");
    addRange(new int[]{531}, "MK");
    addRange(new int[]{535}, "MT");
    addRange(new int[]{539}, "IE");
    addRange(new int[]{540, 549}, "BE/LU");
    addRange(new int[]{560}, "PT");
    addRange(new int[]{569}, "IS");
    addRange(new int[]{570, 579}, "DK");
    addRange(new int[]{590}, "PL");
    addRange(new int[]{594}, "RO");
    addRange(new int[]{599}, "HU");
    addRange(new int[]{600, 601}, "ZA");
    addRange(new int[]{603}, "GH");
    addRange(new int[]{608}, "BH");
    addRange(new int[]{609}, "MU");
    addRange(new int[]{611}, "MA");
    addRange(new int[]{613}, "DZ");
    addRange(new int[]{616}, "KE");
    addRange(new int[]{618}, "CI");
    addRange(new int[]{619}, "TN");
    addRange(new int[]{621}, "SY");
    addRange(new int[]{622}, "EG");
    addRange(new int[]{624}, "LY");
    addRange(new int[]{625}, "JO");
    addRange(new int[]{626}, "IR");
    addRange(new int[]{627}, "KW");
    addRange(new int[]{628}, "SA");
    addRange(new int[]{629}, "AE");
    addRange(new int[]{640, 649}, "FI");
    addRange(new int[]{690, 695}, "CN");
    addRange(new int[]{700, 709}, "NO");
    addRange(new int[]{729}, "IL");
    addRange(new int[]{730, 739}, "SE");
    addRange(new int[]{740}, "GT");
    addRange(new int[]{741}, "SV");
    addRange(new int[]{742}, "HN");
    addRange(new int[]{743}, "NI");
    addRange(new int[]{744}, "CR");
    addRange(new int[]{745}, "PA");
    addRange(new int[]{746}, "DO");
    addRange(new int[]{750}, "MX");
    addRange(new int[]{754, 755}, "CA");
    addRange(new int[]{759}, "VE");
    addRange(new int[]{760, 769}, "CH");
    addRange(new int[]{770}, "CO");
    addRange(new int[]{773}, "UY");
    addRange(new int[]{775}, "PE");
    addRange(new int[]{777}, "BO");
    addRange(new int[]{779}, "AR");
    addRange(new int[]{780}, "CL");
    addRange(new int[]{784}, "PY");
    addRange(new int[]{785}, "PE");
    addRange(new int[]{786}, "EC");
    addRange(new int[]{789, 790}, "BR");
    addRange(new int[]{800, 839}, "IT");
    addRange(new int[]{840, 849}, "ES");
    addRange(new int[]{850}, "CU");
    addRange(new int[]{858}, "SK");
    addRange(new int[]{859}, "CZ");
    addRange(new int[]{860}, "YU");
    addRange(new int[]{865}, "MN");
    addRange(new int[]{867}, "KP");
    addRange(new int[]{868, 869}, "TR");
    addRange(new int[]{870, 879}, "NL");
    addRange(new int[]{880}, "KR");
    addRange(new int[]{885}, "TH");
    addRange(new int[]{888}, "SG");
    addRange(new int[]{890}, "IN");
    addRange(new int[]{893}, "VN");
    addRange(new int[]{896}, "PK");
    addRange(new int[]{899}, "ID");
    addRange(new int[]{900, 919}, "AT");
    addRange(new int[]{930, 939}, "AU");
    addRange(new int[]{940, 949}, "NZ");
    addRange(new int[]{955}, "MY");
    addRange(new int[]{958}, "MO");
  }

  /**
   * Serializes the entry, writes it to a temp file and renames that over the installation file, so
   * a partial write never replaces the existing contents. A write failure deletes the temp file;
   * JSON and I/O failures, including a failed rename, are caught and dropped, leaving the old file
   * in place.
   */
  public final void persist(InstallationEntry prefs) {

    try {
      org.json.JSONObject json = new org.json.JSONObject();
      json.put("Fid", prefs.fid);
      // Status is stored by ordinal, so readInstallation maps it back correctly only while the
      // enum keeps its order.
      json.put("Status", prefs.status.ordinal());
      json.put("AuthToken", prefs.authToken);
      json.put("RefreshToken", prefs.refreshToken);
      json.put("TokenCreationEpochInSecs", prefs.tokenCreationEpochInSecs);
      json.put("ExpiresInSecs", prefs.expiresInSecs);
      json.put("FisError", prefs.fisError);

      InstallationConfig installationConfig = (InstallationConfig) this.second;
      installationConfig.ensureActive();
      Context applicationContext = installationConfig.context;

      File filesDir = applicationContext.getFilesDir();
      // Created in the same directory as the target so the rename stays within one file system.
      java.io.File prefsTemp = java.io.File.createTempFile("PersistedInstallation", "tmp", filesDir);

      try (FileOutputStream fos = new FileOutputStream(prefsTemp)) {
        fos.write(json.toString().getBytes("UTF-8"));
      } catch (IOException e) {
        prefsTemp.delete();
        throw e;
      }
      if (!prefsTemp.renameTo(getInstallationFile())) {
        throw new IOException("unable to rename the tmpfile to PersistedInstallation");
      }
    } catch (org.json.JSONException | IOException ex) {
    }

  }

  /**
   * Removes and returns the head, or null when empty; clearing the tail when the last node leaves
   * keeps enqueue from linking onto a node that is no longer queued.
   */
  public final synchronized Node poll() {
    Node head = (Node) this.first;
    if (head != null) {
      Node next = head.next;
      this.first = next;
      if (next == null) {
        this.second = null;
      }
    }
    return head;
  }

  /**
   * Waits at most one second on an empty queue, then polls, so it can still return null and
   * callers must handle that.
   */
  public final synchronized Node take() throws InterruptedException {
    if ((Node) first == null) {
      wait(1000);
    }
    return poll();
  }

  /**
   * Reads the whole file in 16 KB chunks and parses it; a missing, unreadable or malformed file
   * becomes an empty object, so each field takes its default: null strings, status 0 and zero
   * times.
   */
  public final InstallationEntry readInstallation() {
    java.io.ByteArrayOutputStream ous = new java.io.ByteArrayOutputStream();
    byte[] buffer = new byte[16384];

    org.json.JSONObject json;
    try (java.io.FileInputStream fis = new java.io.FileInputStream(getInstallationFile())) {
      while (true) {
        int read = fis.read(buffer, 0, buffer.length);
        if (read < 0) {
          break;
        }

        ous.write(buffer, 0, read);

      }
      json = new org.json.JSONObject(ous.toString());
    } catch (java.io.IOException | org.json.JSONException ex) {
      json = new org.json.JSONObject();
    }

    String fid = json.optString("Fid", null);
    int status = json.optInt("Status", 0);
    String authToken = json.optString("AuthToken", null);
    String refreshToken = json.optString("RefreshToken", null);
    long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0);
    long expiresInSecs = json.optLong("ExpiresInSecs", 0);
    String fisError = json.optString("FisError", null);

    int defaultValue = InstallationEntry.DEFAULT_VALUE;
    a4_2 builder = new a4_2();
    builder.f = 0L;
    builder.b(InstallationStatus.ATTEMPT_MIGRATION);
    builder.e = 0L;
    builder.a = fid;
    // The stored ordinal indexes the enum directly; a number outside its range throws
    // ArrayIndexOutOfBoundsException.
    builder.b(InstallationStatus.values()[status]);
    builder.c = authToken;
    builder.d = refreshToken;
    builder.f = tokenCreationEpochInSecs;
    builder.e = expiresInSecs;
    builder.g = fisError;
    return builder.a();
  }

  /**
   * Creates the class-keyed metadata map on first use; a later call replaces the holder stored
   * under ComponentKey.
   */
  public final void putComponent(ComponentHolder componentHolder) {
    if (((Map<Class<?>, Object>) this.second) == null) {

      second = new HashMap<>();
    }
    ((Map<Class<?>, Object>) second).put(ComponentKey.class, componentHolder);
  }

  /**
   * Type 6 prints the bit grid, built on demand, or empty text if that throws FormatException;
   * type 9 prints one line per tile slot, with the row number and two fields of the tile, or
   * blanks for an empty slot; other types use the default form.
   */
  @Override
  public String toString() {

    switch (type) {
      case 6:
        String text;
        try {
          text = getOrCreateDecoder().toString();
        } catch (FormatException e) {
          text = "";
        }
        return text;
      case 9:
        Formatter formatter = new Formatter();
        try {
          int row = 0;
          for (t1_2 tile : ((t1_2[]) this.second)) {
            if (tile == null) {
              formatter.format("%3d:    |   %n", new Object[] {
                row
              });
              row++;
            } else {
              formatter.format("%3d: %3d|%3d%n", new Object[] {
                row, tile.f, tile.e
              });
              row++;
            }
          }
          String ecLevel = formatter.toString();
          formatter.close();
          return ecLevel;
        } catch (Throwable e) {
          try {
            formatter.close();
          } catch (Throwable closeError) {
            e.addSuppressed(closeError);
          }
          throw e;
        }
      default:
        break;
    }

    return super.toString();
  }

  /**
   * Creates an empty EnumSet for the class given as the first type argument of the parameterized
   * type in first; a raw type, or an argument that is not a Class such as a wildcard, is rejected
   * with HomeItem.
   */
  @Override
  public final Object construct() {
    if ((Type) this.first instanceof ParameterizedType) {
      Type monomial = ((ParameterizedType) (Type) this.first).
          getActualTypeArguments()[0];
      if (monomial instanceof Class) {
        return EnumSet.noneOf((Class) monomial);

      }
      throw new HomeItem("Invalid EnumSet type: " + ((Type)
          this.first).toString());
    }
    throw new HomeItem("Invalid EnumSet type: " + ((Type) this.first).toString());
  }
}

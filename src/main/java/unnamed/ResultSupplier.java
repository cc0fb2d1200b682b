/*
 * Single Function0 whose invoke runs one of many small jobs, chosen by kind, against target cast
 * to whatever type that case needs. Cases 0 to 28 each have their own job, and any other kind
 * reads a file's size. Action cases mostly return Unit. The rest return what they look up or
 * build, such as app metadata, a verified code-signing certificate or a one-time restored Bundle.
 * A target whose type does not match kind fails with ClassCastException when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;
import android.widget.EditText;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.swmansion.audioapi.system.AudioInputRouter;

import expo.modules.appmetrics.BuildConfig;
import expo.modules.audio.BaseAudioPlayer;
import expo.modules.audio.service.AudioControlsService;
import expo.modules.interfaces.constants.ConstantsInterface;
import expo.modules.kotlin.ExpoBridgeModule;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.ref.Reference;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ResultSupplier implements Function0 {
    /**
     * Selects the case run by invoke; values outside 0 to 28 reach the default file-size case.
     */
    public final int kind;
    /**
     * Cast anew on each invoke to the type the chosen case expects.
     */
    public final Object target;

    public ResultSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from the cases below are rethrown unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    ResolverBinding binding = (ResolverBinding) this.target;
                    KeyResolver resolver = binding.resolver;
                    ResolverKey key = binding.key;
                    ResolvedValue resolvedValue;
                    // KeyResolver.DEFAULT is used both when no resolver is bound and when the
                    // bound resolver returns null for the key.
                    if (resolver == null || (resolvedValue = resolver.resolve(key)) == null) {
                        resolvedValue = KeyResolver.DEFAULT.resolve(key);
                    }
                    return resolvedValue;
                }
                case 1: {
                    MetricsModule module = (MetricsModule) this.target;
                    // Finds the ConstantsInterface registered under its own class in the app
                    // context's registry.
                    LinkedHashMap linkedHashMap = (LinkedHashMap) module.appContext().registry.entries;
                    Object registered = linkedHashMap.get(ConstantsInterface.class);
                    // An entry of some other type is treated as absent instead of failing the
                    // cast.
                    if (!(registered instanceof ConstantsInterface)) {
                        registered = null;
                    }
                    ConstantsInterface constantsInterface = (ConstantsInterface) registered;
                    Context context = module.context();
                    Map constants = constantsInterface != null ? constantsInterface.getConstants() : null;
                    JsonObject manifest;
                    Object manifestValue;
                    // A missing ConstantsInterface, a missing constants map and a missing manifest
                    // entry all lead to the null-manifest log below.
                    if (constants != null && (manifestValue = constants.get("manifest")) != null) {
                        String str = manifestValue instanceof String ? (String) manifestValue : null;
                        // A manifest that is not a String is logged and treated like no manifest.
                        if (str == null) {
                            Log.d("ExpoAppMetrics", "Manifest value is not a String");
                            manifest = null;
                        } else {
                            Object parsed;
                            try {
                                // A parse failure is captured as a kotlin.Result.Failure and logged below.
                                // Valid JSON that is not an object yields null without a log.
                                JsonElement node = Json.Default.decodeFromString(JsonElement.Companion.serializer(), str);
                                parsed = node instanceof JsonObject ? (JsonObject) node : null;
                            } catch (Throwable th2) {
                                parsed = new kotlin.Result.Failure(th2);
                            }
                            Throwable th3 = ResultUtils.failureCause(parsed);
                            if (th3 != null) {
                                Log.d("ExpoAppMetrics", "Failed to parse manifest", th3);
                            }
                            // Drops the Failure so only a JsonObject or null reaches the cast.
                            if (parsed instanceof kotlin.Result.Failure) {
                                parsed = null;
                            }
                            manifest = (JsonObject) parsed;
                        }
                    } else {
                        Log.d("ExpoAppMetrics", "Manifest is null in ConstantsInterface");
                        manifest = null;
                    }
                    // Without a manifest object no metadata is built, and this case returns null.
                    if (manifest != null) {
                        int i = Build.VERSION.SDK_INT;
                        // From API 33 the flags come from PackageFlagsCompat.noFlags(); older
                        // releases pass the int 0.
                        PackageInfo packageInfo = i >= 33 ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlagsCompat.noFlags()) : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        String label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                        String packageName = context.getPackageName();
                        String str2 = packageInfo.versionName;
                        String versionCode;
                        // getLongVersionCode exists from API 28; earlier releases read the int
                        // versionCode field.
                        if (i >= 28) {
                            versionCode = String.valueOf(packageInfo.getLongVersionCode());
                        } else {
                            versionCode = String.valueOf(packageInfo.versionCode);
                        }
                        Reference reference = UpdatesRegistry.controllerRef;
                        UpdatesSource updatesSource;
                        UpdatesInfo updatesInfo;
                        // If no reference is set or its referent is gone, all three update fields
                        // are null.
                        if (reference != null && (updatesSource = (UpdatesSource) reference.get()) != null) {
                            UUID launchedUpdateId = updatesSource.getLaunchedUpdateId();
                            String updateId = null;
                            // The embedded update is not reported as a launched update.
                            if (!Intrinsics.areEqual(launchedUpdateId, updatesSource.getEmbeddedUpdateId()) && launchedUpdateId != null) {
                                updateId = launchedUpdateId.toString();
                            }
                            String runtimeVersion = updatesSource.getRuntimeVersion();
                            Map requestHeaders = updatesSource.getRequestHeaders();
                            updatesInfo = new UpdatesInfo(updateId, runtimeVersion, requestHeaders);
                        } else {
                            updatesInfo = new UpdatesInfo(null, null, null);
                        }
                        String str3 = BuildConfig.EXPO_EAS_BUILD_ID;
                        Locale locale = Locale.getDefault();
                        String languageTag;
                        // From API 26 the default locale's extensions are stripped directly. Older
                        // releases rebuild the locale from language, region, variant and script,
                        // which also drops extensions. For example, a locale tagged
                        // en-US-u-ca-gregory gives en-US.
                        if (i >= 26) {
                            languageTag = locale.stripExtensions().toLanguageTag();
                        } else {
                            languageTag = new Locale.Builder().setLanguage(locale.getLanguage()).setRegion(locale.getCountry()).setVariant(locale.getVariant()).setScript(locale.getScript()).build().toLanguageTag();
                        }
                        String str4 = Build.VERSION.RELEASE;
                        String str5 = Build.MANUFACTURER;
                        String str6 = Build.MODEL;
                        // The manufacturer is put in front of the model with a space unless
                        // StringChecks says the model already starts with it. Manufacturer Foo
                        // with model Bar gives Foo Bar, while model Foo Bar stays as it is.
                        String deviceName = !StringChecks.startsWith(2, str6, str5, false) ? AnimationUtils.concatThree(str5, " ", str6) : str6;
                        String str7 = Build.DEVICE;
                        return new AppMetadata(label, packageName, str2, versionCode, updatesInfo, str3, languageTag, "Android", str4, deviceName, str7, "58.0.23", "0.88.1", "58.0.15");
                    }
                    return null;
                }
                case 2:
                    return AppearanceModule.d((AppearanceModule) this.target);
                case 3:
                    return MathUtils.fromArray((Object[]) this.target);
                case 4: {
                    int serviceState = AudioControlsService.v;
                    ((BaseAudioPlayer) ((AudioPlayerHandle) this.target)).d1();
                    return Unit.INSTANCE;
                }
                case 5: {
                    ReactContext reactContext = ((AudioModuleRef) this.target).module.host.reactContext();
                    // A missing React context and a system service that is not an AudioManager
                    // both end in ModuleException, so this case never returns null.
                    Object systemService = reactContext == null ? null : reactContext.getSystemService("audio");
                    AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                    if (audioManager != null) {
                        return audioManager;
                    }
                    throw new ModuleException("Failed to get AudioFocusManager service", null);
                }
                case 6:
                    return AudioInputRouter.c((AudioInputRouter) this.target);
                case 7: {
                    SourceBinding sourceBinding = (SourceBinding) this.target;
                    // A new collector over the owner's channel is built on every invoke.
                    return new CollectorHandle(new SourceCollector(sourceBinding, sourceBinding.owner.channel()));
                }
                case 8:
                    return ((StateHost) this.target).state;
                case 9:
                    ((ModalHost) this.target).close(0);
                    return Unit.INSTANCE;
                case 10:
                    ((OverlayHost) this.target).close(0);
                    return Unit.INSTANCE;
                case 11:
                    ((SheetHost) this.target).close(0);
                    return Unit.INSTANCE;
                case 12: {
                    CertificateChain encryptor = (CertificateChain) this.target;
                    // payload holds certificate strings ordered leaf first and root last, in any
                    // text form CertificateFactory accepts, such as PEM. Each string is turned
                    // into UTF-8 bytes before parsing.
                    List list = (List) encryptor.payload;
                    // An empty list is rejected before the checks below, which read the first and
                    // last entries.
                    if (list.isEmpty()) {
                        throw new CertificateException("No code signing certificates provided");
                    }
                    Iterable<String> iterable = list;
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (String str8 : iterable) {
                        // Each string gets its own X.509 factory. checkValidity throws if the
                        // certificate is expired or not yet valid at the current time.
                        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                        byte[] bytes = str8.getBytes(Charsets.UTF_8);
                        Certificate certificateGenerateCertificate = certificateFactory.generateCertificate(new ByteArrayInputStream(bytes));
                        X509Certificate x509Certificate = (X509Certificate) certificateGenerateCertificate;
                        x509Certificate.checkValidity();
                        arrayList.add(x509Certificate);
                    }
                    // Checks adjacent pairs: certificate i must name certificate i+1 as its
                    // issuer, and its signature must verify with the public key of i+1. With three
                    // certificates the pairs are (0,1) and (1,2); with one certificate the loop
                    // does not run.
                    int size = arrayList.size() - 1;
                    int i3 = 0;
                    while (i3 < size) {
                        X509Certificate x509Certificate2 = (X509Certificate) arrayList.get(i3);
                        int i4 = i3 + 1;
                        X509Certificate x509Certificate3 = (X509Certificate) arrayList.get(i4);
                        if (!x509Certificate2.getIssuerX500Principal().equals(x509Certificate3.getSubjectX500Principal())) {
                            throw new CertificateException("Certificates do not chain");
                        }
                        x509Certificate2.verify(x509Certificate3.getPublicKey());
                        i3 = i4;
                    }
                    // The last certificate must be its own issuer and verify with its own key. A
                    // one-element list must therefore be a self-signed certificate that also
                    // passes the leaf checks below.
                    if (!((X509Certificate) CollectionUtils.last(arrayList)).getIssuerX500Principal().equals(((X509Certificate) CollectionUtils.last(arrayList)).getSubjectX500Principal())) {
                        throw new CertificateException("Root certificate not self-signed");
                    }
                    ((X509Certificate) CollectionUtils.last(arrayList)).verify(((X509Certificate) CollectionUtils.last(arrayList)).getPublicKey());
                    // Authority, project and path-length rules apply only to chains of two or more
                    // certificates.
                    if (arrayList.size() > 1) {
                        X509Certificate x509Certificate4 = (X509Certificate) CollectionUtils.last(arrayList);
                        if (!CertificateChecks.isCertificateAuthority(x509Certificate4)) {
                            throw new CertificateException("Root certificate subject must be a Certificate Authority");
                        }
                        // projectInformation holds the nearest parent's value; a null at any level
                        // leaves the next level down unconstrained.
                        ExpoProjectInformation projectInformation = CertificateChecks.projectInformation(x509Certificate4);
                        // getBasicConstraints gives the path length limit of a CA certificate, or
                        // -1 for a certificate that is not a CA.
                        int basicConstraints = x509Certificate4.getBasicConstraints();
                        // Visits intermediates from just below the root down to index 1, leaving
                        // out the leaf at index 0. With four certificates that is index 2, then
                        // index 1.
                        for (int size2 = arrayList.size() - 2; size2 > 0; size2--) {
                            X509Certificate x509Certificate5 = (X509Certificate) arrayList.get(size2);
                            if (!CertificateChecks.isCertificateAuthority(x509Certificate5)) {
                                throw new CertificateException("Non-leaf certificate subject must be a Certificate Authority");
                            }
                            ExpoProjectInformation childInformation = CertificateChecks.projectInformation(x509Certificate5);
                            if (projectInformation != null && !projectInformation.equals(childInformation)) {
                                throw new CertificateException("Expo project information must be a subset or equal of that of parent certificates");
                            }
                            // Each intermediate uses one level of the remaining path length. A
                            // root with limit 1 allows one intermediate; a second intermediate
                            // would find 0 here and fail.
                            if (basicConstraints <= 0) {
                                throw new CertificateException("pathLenConstraint violated by intermediate certificate");
                            }
                            // The new limit is the smaller of the parent's limit minus one and the
                            // intermediate's own limit.
                            basicConstraints = Math.min(x509Certificate5.getBasicConstraints(), basicConstraints - 1);
                            projectInformation = childInformation;
                        }
                        // The leaf must carry the same project information as its direct parent,
                        // unless that parent has none.
                        if (projectInformation != null && !projectInformation.equals(CertificateChecks.projectInformation((X509Certificate) CollectionUtils.first(arrayList)))) {
                            throw new CertificateException("Expo project information must be a subset of or equal to that of parent certificates");
                        }
                    }
                    // The leaf at index 0 must have key usage bit 0, digital signature, and the
                    // code-signing extended key usage, as the error message below spells out.
                    X509Certificate x509Certificate6 = (X509Certificate) arrayList.get(0);
                    // A certificate without a key usage extension is rejected rather than read.
                    if (x509Certificate6.getKeyUsage() != null) {
                        boolean[] keyUsage = x509Certificate6.getKeyUsage();
                        if (keyUsage.length != 0 && x509Certificate6.getKeyUsage()[0] && x509Certificate6.getExtendedKeyUsage() != null && x509Certificate6.getExtendedKeyUsage().contains("1.3.6.1.5.5.7.3.3")) {
                            // The verified leaf certificate itself is the result.
                            return x509Certificate6;
                        }
                    }
                    throw new CertificateException("First certificate in chain is not a code signing certificate. Must have X509v3 Key Usage: Digital Signature and X509v3 Extended Key Usage: Code Signing");
                }
                case 13: {
                    InboxDelivery inboxDelivery = (InboxDelivery) this.target;
                    InAppTaskState inAppTaskState = inboxDelivery.task;
                    // Events are recorded only when a task state is attached; Unit is returned
                    // either way.
                    if (inAppTaskState != null) {
                        ReferrerContext referrerContext = inAppTaskState.referrer;
                        referrerContext.logEvent("content fetch complete");
                        referrerContext.traceEvent("content fetch complete");
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    return ((StateSource) this.target).snapshot().data;
                case 15:
                    ((BufferedOutputStream) this.target).flush();
                    return Unit.INSTANCE;
                case 16: {
                    File cacheDir = ((ClipboardModule) this.target).context().getCacheDir();
                    File file = new File(cacheDir, ".clipboard");
                    // The result of mkdirs is not checked, so the File is returned whether the
                    // directory was just created or already existed.
                    file.mkdirs();
                    return file;
                }
                case 17:
                    return ((Iterable) this.target).iterator();
                case 18:
                    ((BaseActivity) this.target).reportFullyDrawn();
                    return null;
                case 19:
                    return Integer.valueOf(((ImageScope) this.target).items.size());
                case 20:
                    return ((DatabaseOpener) this.target).open(":memory:");
                case 21:
                    return ((RequestBodyWrapper) this.target).body.contentLength();
                case 22: {
                    PersistedBundleHandle requestHandle = (PersistedBundleHandle) this.target;
                    // Stays empty unless a stored, unexpired bundle is read back.
                    Bundle bundle = new Bundle();
                    SharedPreferences sharedPreferences = (SharedPreferences) requestHandle.preferences;
                    // The saved expiry is compared with the current time in epoch milliseconds. A
                    // missing expire key reads as 0 and counts as expired.
                    if (sharedPreferences.getLong("expire", 0L) > new Date().getTime()) {
                        String string = sharedPreferences.getString("bundle", null);
                        if (string != null) {
                            byte[] bArrDecode = Base64.decode(string, 0);
                            Parcel parcelObtain = Parcel.obtain();
                            // Parses the decoded bytes into a Parcel. unmarshall leaves the read
                            // position at the end, so the position is reset to 0 before
                            // readBundle.
                            parcelObtain.unmarshall(bArrDecode, 0, bArrDecode.length);
                            parcelObtain.setDataPosition(0);
                            // The class loader given here is used to rebuild any custom Parcelable
                            // values in the bundle.
                            Bundle bundle2 = parcelObtain.readBundle(PersistedBundleHandle.class.getClassLoader());
                            parcelObtain.recycle();
                            if (bundle2 != null) {
                                bundle = bundle2;
                            }
                        }
                    }
                    // Stored data is cleared on every path, expired or not, and commit writes
                    // synchronously before returning, so a saved bundle is handed out at most
                    // once.
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.clear();
                    editorEdit.commit();
                    return bundle;
                }
                case 23: {
                    PartDescriptor[] parts = ((CompositeDescriptor) this.target).parts;
                    ArrayList arrayList2 = new ArrayList(parts.length);
                    // Parts are resolved in array order into a list sized to the array, then
                    // copied with CollectionUtils.copyOf; an empty array gives an empty result.
                    for (PartDescriptor part : parts) {
                        arrayList2.add(part.resolve());
                    }
                    return CollectionUtils.copyOf(arrayList2);
                }
                case 24: {
                    Context context3 = (Context) ((ContextHolder) this.target).value;
                    // The first call creates a random UUID and saves it under eas-client-id in
                    // private preferences, so later calls return the same id.
                    SharedPreferences sharedPreferences2 = context3.getSharedPreferences("dev.expo.EASSharedPreferences", Context.MODE_PRIVATE);
                    String string2 = sharedPreferences2.getString("eas-client-id", null);
                    if (string2 == null) {
                        string2 = UUID.randomUUID().toString();
                        SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                        editorEdit2.putString("eas-client-id", string2);
                        editorEdit2.apply();
                    }
                    // A stored value that is not a valid UUID string makes UUID.fromString throw.
                    return UUID.fromString(string2);
                }
                case 25: {
                    EditTextBinding editTextBinding = (EditTextBinding) this.target;
                    ((EditText) editTextBinding.view).getViewTreeObserver().removeOnPreDrawListener((DrawListener) editTextBinding.listener);
                    return Unit.INSTANCE;
                }
                case 26:
                    return ((RenderHost) this.target).options.style;
                case 27:
                    return ExpoBridgeModule.c((ExpoBridgeModule) this.target);
                case 28: {
                    ObserverBinding observerBinding = (ObserverBinding) this.target;
                    return new CollectorHandle(new ObserverCollector(observerBinding.owner.channel(), observerBinding, 0));
                }
                // Every other kind, 29 and up or negative, returns a size for target's file as a
                // Long.
                default: {
                    FileSource fileSource = (FileSource) this.target;
                    // When no descriptor is returned, the size comes from fileSource.length()
                    // instead.
                    ParcelFileDescriptor descriptor = fileSource.openDescriptor("r");
                    long length;
                    if (descriptor != null) {
                        long statSize;
                        // If getStatSize throws, the descriptor goes to CursorCloser.closeFinally
                        // with that error while the error is rethrown; otherwise the descriptor is
                        // closed directly below.
                        try {
                            statSize = descriptor.getStatSize();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CursorCloser.closeFinally(descriptor, th);
                            }
                        }
                        descriptor.close();
                        // A negative stat size means the size is unknown.
                        if (statSize >= 0L) {
                            length = statSize;
                        } else {
                            // For example, a stat size of -1 falls back to fileSource.length().
                            length = fileSource.length();
                        }
                    } else {
                        length = fileSource.length();
                    }
                    return length;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred type lets invoke rethrow a checked Throwable without
     * declaring it. The method never returns; its RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

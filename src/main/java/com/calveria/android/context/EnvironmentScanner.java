package com.calveria.android.context;

import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.NativeLoader;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.internal.SettingsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BitMixer;
import unnamed.ListFactory;
import unnamed.MapCaster;
import unnamed.PairMapBuilder;
import unnamed.ResultUtils;
import unnamed.SingletonMapFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EnvironmentScanner extends ErrorContext {
    private static long[] encodedConstants;
    @Deprecated
    private static final String EMPTY;
    static {
        encodedConstants = new long[56];
        encodedConstants[0] = 1598983008L; // EncodedConstant
        encodedConstants[1] = 1393471287L; // EncodedConstant
        encodedConstants[2] = 542771035L; // EncodedConstant
        encodedConstants[3] = 228074743L; // EncodedConstant
        encodedConstants[4] = 1000677613L; // EncodedConstant
        encodedConstants[5] = 563499404L; // EncodedConstant
        encodedConstants[6] = 458411576L; // EncodedConstant
        encodedConstants[7] = 94012659L; // EncodedConstant
        encodedConstants[8] = 1422258124L; // EncodedConstant
        encodedConstants[9] = 1137638423L; // EncodedConstant
        encodedConstants[10] = 1265171546L; // EncodedConstant
        encodedConstants[11] = 1897789536L; // EncodedConstant
        encodedConstants[12] = 264408262L; // EncodedConstant
        encodedConstants[13] = 2137447336L; // EncodedConstant
        encodedConstants[14] = 1992140597L; // EncodedConstant
        encodedConstants[15] = 1506321847L; // EncodedConstant
        encodedConstants[16] = 2031433870L; // EncodedConstant
        encodedConstants[17] = 439884294L; // EncodedConstant
        encodedConstants[18] = 1408325021L; // EncodedConstant
        encodedConstants[19] = 467394462L; // EncodedConstant
        encodedConstants[20] = 1965212452L; // EncodedConstant
        encodedConstants[21] = 302719794L; // EncodedConstant
        encodedConstants[22] = 604921067L; // EncodedConstant
        encodedConstants[23] = 978319693L; // EncodedConstant
        encodedConstants[24] = 1623772908L; // EncodedConstant
        encodedConstants[25] = 252141577L; // EncodedConstant
        encodedConstants[26] = 423803147L; // EncodedConstant
        encodedConstants[27] = 1093023408L; // EncodedConstant
        encodedConstants[28] = 163237337L; // EncodedConstant
        encodedConstants[29] = 1399766128L; // EncodedConstant
        encodedConstants[30] = 1889813693L; // EncodedConstant
        encodedConstants[31] = 1665300891L; // EncodedConstant
        encodedConstants[32] = 2046538094L; // EncodedConstant
        encodedConstants[33] = 796091943L; // EncodedConstant
        encodedConstants[34] = 499048444L; // EncodedConstant
        encodedConstants[35] = 2035708240L; // EncodedConstant
        encodedConstants[36] = 778561893L; // EncodedConstant
        encodedConstants[37] = 3955160L; // EncodedConstant
        encodedConstants[38] = 517647574L; // EncodedConstant
        encodedConstants[39] = 1459759579L; // EncodedConstant
        encodedConstants[40] = 765651142L; // EncodedConstant
        encodedConstants[41] = 1822716207L; // EncodedConstant
        encodedConstants[42] = 425799013L; // EncodedConstant
        encodedConstants[43] = 1718223151L; // EncodedConstant
        encodedConstants[44] = 611651216L; // EncodedConstant
        encodedConstants[45] = 705215631L; // EncodedConstant
        encodedConstants[46] = 824879541L; // EncodedConstant
        encodedConstants[47] = 390078602L; // EncodedConstant
        encodedConstants[48] = 979003168L; // EncodedConstant
        encodedConstants[49] = 1253451664L; // EncodedConstant
        encodedConstants[50] = 812248585L; // EncodedConstant
        encodedConstants[51] = 616546827L; // EncodedConstant
        encodedConstants[52] = 1649435864L; // EncodedConstant
        encodedConstants[53] = 861105025L; // EncodedConstant
        encodedConstants[54] = 922945088L; // EncodedConstant
        encodedConstants[55] = 544867771L; // EncodedConstant
        new ConstructorTag((byte) ((int) 1393471287L ^ 0x530eaf37));
        EMPTY = "";
    }
    private final NativeUtils nativeUtils;
    private final Map<String, String> pathMap;

    public EnvironmentScanner(ErrorData data, NativeUtils nativeUtils) {
        super(data);
        this.nativeUtils = nativeUtils;
        // Known file paths mapped to the tag reported when the path exists
        Pair[] pairs = new Pair[(int) encodedConstants[0] ^ 0x5f4e8b58];
        pairs[(int) encodedConstants[1] ^ 0x530eaf37] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[2] ^ 0x205a075a] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[3] ^ 0xd9824f5] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[4] ^ 0x3ba520ee] = new Pair<>(decodeString(""), decodeString(""));
        pairs[4] = new Pair<>(decodeString(""), decodeString(""));
        pairs[5] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[5] ^ 0x2196518a] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[6] ^ 0x1b52ce3f] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[7] ^ 0x59a84fb] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[8] ^ 0x54c5efc5] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[9] ^ 0x43cefc1d] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[10] ^ 0x4b68fc51] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[11] ^ 0x711df86c] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[12] ^ 0xfc28ccb] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[13] ^ 0x7f66dba6] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[14] ^ 0x76bda73a] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[15] ^ 0x59c8a5a7] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[16] ^ 0x7915389f] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[17] ^ 0x1a381a14] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[18] ^ 0x53f1558e] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[19] ^ 0x1bdbdf8a] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[20] ^ 0x7522c331] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[21] ^ 0x120b2324] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[22] ^ 0x240e5cfc] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[23] ^ 0x3a4ff955] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[24] ^ 0x60c8cef5] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[25] ^ 0xf076013] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[26] ^ 0x1942b910] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[27] ^ 0x412636ac] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[28] ^ 0x9bacdc4] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[29] ^ 0x536ebc6e] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[30] ^ 0x70a444a2] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[31] ^ 0x634279bb] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[32] ^ 0x79fbb14f] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[33] ^ 0x2f736605] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[34] ^ 0x1dbedfdf] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[35] ^ 0x79567174] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[36] ^ 0x2e67e940] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[37] ^ 0x3c59fe] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[38] ^ 0x1edaacf1] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[39] ^ 0x570229f3] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[40] ^ 0x2da2e8ef] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[41] ^ 0x6ca47105] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[42] ^ 0x19612d4e] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[43] ^ 0x666a0103] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[44] ^ 0x24750ebd] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[45] ^ 0x2a08bca1] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[46] ^ 0x312aa99a] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[47] ^ 0x174020ba] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[48] ^ 0x3a5a6711] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[49] ^ 0x4ab627a2] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[50] ^ 0x3069ee3a] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[51] ^ 0x24bfc23f] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[52] ^ 0x625064ed] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[53] ^ 0x33536bb7] = new Pair<>(decodeString(""), decodeString(""));
        pairs[(int) encodedConstants[54] ^ 0x37030677] = new Pair<>(decodeString(""), decodeString(""));
        this.pathMap = PairMapBuilder.mapOf(pairs);
    }

    public static final String collectFrom(EnvironmentScanner scanner) {
        return scanner.collectResults();
    }

    private final String collectResults() {
        // Check environment paths
        ArrayList<String> detected = new ArrayList<>();
        for (Map.Entry<String, String> entry : pathMap.entrySet()) {
            String path = entry.getKey();
            String tag = entry.getValue();
            File file = new File(path);
            if (file.exists()) {
                detected.add(tag);
            }
        }

        if (NativeLoader.isNativeLoaded() && this.nativeUtils.m3kt()) {
            detected.add(decodeString(""));
        }

        if (detected.isEmpty()) {
            detected.add(SettingsHelper.currentTimeToken());
        }

        String key = decodeString("");
        Map results = SingletonMapFactory.mapOf(new Pair<>(key, detected));

        Object json;
        try {
            json = SettingsHelper.mapToJson(results);
        } catch (Throwable e) {
            json = new kotlin.Result.Failure(e);
        }

        // Fall back to the plain map text when serialization failed
        if (ResultUtils.exceptionOrNull(json) != null) {
            this.addTag(decodeString(""));
            json = results.toString();
        }

        return (String) json;
    }

    // Decodes a string with a shift-register key stream
    public static String decodeString(String s) {
        int length = (int) EnvironmentScanner.encodedConstants[55] ^ 0x207a9aac;
        StringBuilder decoded = new StringBuilder();
        long step;
        int notIndex;
        for (int i = (int) EnvironmentScanner.encodedConstants[1] ^ 0x530eaf37; i < s.length(); i = i + ((int) step ^ 0x205a075a)
                + ((int) step ^ 0x205a075a) + (~((int) step ^ 0x205a075a) | notIndex) + (((int) step ^ 0x205a075a) + i
                - (((int) step ^ 0x205a075a) + i + ((int) step ^ 0x205a075a) + (~((int) step ^ 0x205a075a) | notIndex)))) {
            long[] constants = EnvironmentScanner.encodedConstants;
            int feedback = length >> ((int) constants[1] ^ 0x530eaf37) ^ length >> ((int) constants[3] ^ 0xd9824f5)
                    ^ length >> ((int) constants[4] ^ 0x3ba520ee) ^ length >> 5;
            long shift = constants[2];
            length = (char) (length >> ((int) shift ^ 0x205a075a)
                    | (char) (feedback & ((int) shift ^ 0x205a075a)) << ((int) constants[14] ^ 0x76bda73a));
            char current = s.charAt(i);
            int sum = current + length;
            long mixConstant = EnvironmentScanner.encodedConstants[2];
            int notBoth = ~current | ~length;
            decoded.append((char) BitMixer.mix(sum, (int) mixConstant ^ 0x205a075a, notBoth, sum, ((int) mixConstant ^ 0x205a075a) + sum + notBoth));
            step = EnvironmentScanner.encodedConstants[2];
            notIndex = ~i;
        }
        return decoded.toString();
    }

    public final List<CollectionTask> buildRequests() {
        Pair pair = new Pair<>(EMPTY, decodeString(""));

        final class ScanContinuation extends SuspendLambda implements Function1<Object, Object> {
            private static long[] encodedConstants;
            static {
                encodedConstants = new long[1];
                encodedConstants[0] = 1618496045L; // EncodedConstant
            }
            private EnvironmentScanner owner;

            public ScanContinuation(EnvironmentScanner scanner, Continuation continuation) {
                super((int) encodedConstants[0] ^ 0x60784a2c, continuation);
                this.owner = scanner;
            }

            @Override
            public final Continuation create(Continuation continuation) {
                return new ScanContinuation(this.owner, continuation);
            }

            @Override
            public final Object invoke(Object p1) {
                return ((ScanContinuation) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Map map = MapCaster.toMutableMap(result);
                map.put("", EnvironmentScanner.collectFrom(this.owner));
                return map;
            }
        }

        int flags = (int) EnvironmentScanner.encodedConstants[5] ^ 0x2196518a;
        ScanContinuation task = new ScanContinuation(this, null);
        return ListFactory.listOf(new CollectionTask(pair, 0L, null, task, flags));
    }

    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }
}

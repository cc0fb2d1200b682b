package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ValueHolder's static roles: protobuf field sizes and the tree-document lookup. */
@RunWith(RobolectricTestRunner.class)
public class ValueHolderTest {
    @Test
    public void fieldSizesMatchProtobuf() {
        for (int v : new int[] {0, 1, 127, 128, 16383, 16384, 1 << 28, Integer.MAX_VALUE, -1, -64, -65, Integer.MIN_VALUE}) {
            assertEquals(CodedOutputStream.computeUInt32SizeNoTag(v), ValueHolder.computeVarint32Size(v));
            assertEquals(CodedOutputStream.computeSInt32SizeNoTag(v), ValueHolder.computeSInt32Size(v));
            assertEquals(CodedOutputStream.computeUInt64SizeNoTag(v), ValueHolder.computeVarint64Size(v));
            assertEquals(CodedOutputStream.computeSInt64SizeNoTag(v * 4096L), ValueHolder.computeSInt64Size(v * 4096L));
        }
        assertEquals(10, ValueHolder.computeVarint64Size(Long.MIN_VALUE));
        for (int field : new int[] {1, 15, 16, 2047, 2048, 536870911}) {
            assertEquals(CodedOutputStream.computeTagSize(field), ValueHolder.computeTagSize(field));
        }
        ByteString bytes = ByteString.copyFrom(new byte[300]);
        assertEquals(CodedOutputStream.computeBytesSize(16, bytes), ValueHolder.computeLengthDelimitedSize(16, bytes));
        assertEquals(303, ValueHolder.computeLengthDelimitedSize(1, bytes));
    }

    @Test
    public void treeUriBecomesItsRootDocument() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.example.docs", "primary:Music");
        TreeDocument document = ValueHolder.fromTreeUri(context, tree);
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(tree, "primary:Music"), document.uri);
    }
}

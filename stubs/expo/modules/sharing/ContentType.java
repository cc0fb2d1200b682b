// Stand-in for expo-sharing's ContentType: the kinds of content a share carries.
package expo.modules.sharing;

public enum ContentType {
   Website, Image, Video, Audio, Text, File
}

/*
 * Names the manifest data sections, and each constant carries the string key it is stored under.
 */
package unnamed;

public enum ManifestDataKey {

    STATIC_BUILD_DATA("staticBuildData"),
    EXTRA_PARAMS("extraParams"),
    MANIFEST_SERVER_DEFINED_HEADERS("serverDefinedHeaders"),
    MANIFEST_FILTERS("manifestFilters");


    public final String key;



    ManifestDataKey(String key){
        this.key = key;
    }
}

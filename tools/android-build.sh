#!/bin/bash
# Called by Maven (exec-maven-plugin, phase initialize) after maven-dependency-plugin copied
# every AAR to <target>/aar-files. Usage: android-build.sh <basedir> <target dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2
AARS=$T/aars; CLS=$T/classes; GEN=$T/generated-sources/r
mkdir -p "$AARS" "$CLS" "$GEN" "$T/test-classes/com/android/tools"

# 1. explode each AAR once (cached in target/aars, classes in target/aar-classes), then start
#    target/classes afresh from the library classes on every build: target/classes is on the
#    compile, kapt and test class paths; stale app classes there (e.g. Hilt's aggregated root of
#    the last build) would make Hilt skip generating the components.
ACLS=$T/aar-classes; mkdir -p "$ACLS"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qqo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$ACLS"
  done
  touch "$d/.done"
done
rm -rf "$ACLS/META-INF/MANIFEST.MF" "$ACLS"/META-INF/*.SF "$ACLS"/META-INF/*.RSA "$ACLS"/META-INF/*.DSA "$ACLS/module-info.class" "$ACLS/META-INF/versions"
rm -rf "$CLS" "$T/kotlin-classes" "$T/kapt-output"
mkdir -p "$CLS" && cp -a "$ACLS/." "$CLS/"

# 2. framework resources for aapt -I: Debian's framework-res.apk is API 29 and lacks android:lStar,
#    which androidx.core reads; android-all 12.1 (API 32) has it, in a form aapt v1 reads
FWAPK=$T/framework/framework-32.apk; MAXAPI=32
if [ ! -f "$FWAPK" ]; then
  rm -rf "$T/framework/x"; mkdir -p "$T/framework/x"
  (cd "$T/framework/x" && unzip -qqo ../android-all-32.jar AndroidManifest.xml resources.arsc && jar --create --file "$FWAPK" --no-compress --no-manifest AndroidManifest.xml resources.arsc)
fi

# 3. aapt: app res first (highest priority), then every AAR's res; R.java for the app
#    package and for every library package that has resources (from R.txt).
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
rm -rf "$T/aar-res"
java "$BASE/tools/ResFix.java" "$T/aar-res" "$MAXAPI" "$AARS"/*/
RES=(-S "$BASE/src/main/res" -S "$BASE/stubs/res"); PKGS=(com.nlbn.ads)
for d in "$AARS"/*/; do
  r=$T/aar-res/$(basename "$d")/res
  [ -d "$r" ] && [ -n "$(ls -A "$r")" ] && RES+=(-S "$r")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
AAPT=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}"
  -I "$FWAPK" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_")
echo "${AAPT[@]}" > "$T/aapt-command.txt"
"${AAPT[@]}"

# 4. tell Robolectric where the binary resources are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-build: $(ls "$AARS" | wc -l) AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages, framework API $MAXAPI"

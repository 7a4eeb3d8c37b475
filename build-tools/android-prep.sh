#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin in generate-sources).
#  1. explodes every AAR that dependency:copy-dependencies put in <build>/aar-files
#     into <build>/aars/<name>/ and extracts its classes.jar (+ libs/*.jar) into
#     <build>/classes, so kotlinc, javac and surefire see the classes;
#  2. runs Debian's aapt (v1) on app + AAR resources against framework-res.apk (API 29):
#     R.java for the app package and for every AAR package -> <build>/generated-sources/aapt,
#     the binary resource package -> <build>/resources.ap_;
#  3. writes Robolectric's com/android/tools/test_config.properties into test-classes.
# framework-res.apk is API 29; newer AARs name framework resources added later (androidx.core
# >= 1.7 uses android:lStar, material >= 1.6 @android:color/system_*). Step 0 builds a small
# "framework shim" package (package android, id 0x01) holding every public attr and color of
# the android-all jar that API 29 lacks, with its real public id, and passes it as a 2nd -I.
# Usage: android-prep.sh <basedir> <build dir> <classes dir> <test-classes dir> <android-all jar>
set -euo pipefail
BASE=$1 OUT=$2 CLASSES=$3 TEST_CLASSES=$4 ANDROID_ALL=$5
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar
JAVAP=${JAVA_HOME:+$JAVA_HOME/bin/}javap
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/aapt
APK=$OUT/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# --- 0. framework shim: API 30+ public attrs/colors, names -> real ids ----------------
SHIM=$OUT/framework-shim
rm -rf "$SHIM"; mkdir -p "$SHIM/res/values"
"$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -nE 's/.*spec resource 0x[0-9a-f]+ android:(attr|color)\/([A-Za-z_0-9]+).*/\1 \2/p' | sort -u > "$SHIM/api29.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for t in attr color; do
    "$JAVAP" -constants -cp "$ANDROID_ALL" "android.R\$$t" \
      | sed -nE 's/.*public static final int ([A-Za-z_0-9]+) = (-?[0-9]+);.*/\1 \2/p' |
    while read -r name id; do
      grep -qx "$t $name" "$SHIM/api29.txt" && continue
      if [ $t = attr ]; then
        echo "  <attr name=\"$name\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\" />"
      else
        echo "  <color name=\"$name\">#00000000</color>"
      fi
      echo "  <public type=\"$t\" name=\"$name\" id=\"$(printf '0x%08x' "$id")\" />"
    done
  done
  echo '</resources>'
} > "$SHIM/res/values/shim.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />' > "$SHIM/AndroidManifest.xml"
"$AAPT" package -f -x -M "$SHIM/AndroidManifest.xml" -S "$SHIM/res" -F "$SHIM/framework-shim.apk"

# --- 1. AARs -------------------------------------------------------------------
rm -rf "$OUT/aars"; mkdir -p "$OUT/aars" "$CLASSES"
for aar in "$OUT"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  d=$OUT/aars/$(basename "$aar" .aar)
  mkdir -p "$d"
  (cd "$d" && "$JAR" xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # keep META-INF/*.kotlin_module: kotlinc needs them to find top-level (extension) functions
    (cd "$CLASSES" && "$JAR" xf "$j")
  done
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"
rm -rf "$OUT/src-main"   # refilled by maven-resources-plugin (pom excludes)

# aapt v1 can't read some things newer AGP/aapt2 accept in AAR resources; rewrite them:
#   <id name="x"/>                       -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:x"/>  (a reference that repeats the format)
#                                        -> <attr name="android:x"/>  ("already defined" otherwise)
for f in "$OUT"/aars/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
         -e 's#<attr format="[^"]*" name="android:\([^"]*\)"[[:space:]]*/>#<attr name="android:\1"/>#g' "$f"
done
#   android:x="@id/y" used before y's "@+id/y" (forward reference) -> "@+id/y"
for f in "$OUT"/aars/*/res/*/*.xml; do
  case $f in */values*/*) continue;; esac
  sed -i 's#"@id/#"@+id/#g' "$f"
done

# --- 2. aapt -------------------------------------------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
rm -rf "$GEN"; mkdir -p "$GEN"
res_args=(-S "$BASE/src/main/res")      # the first -S wins: app resources override AAR ones
pkgs=()
for d in "$OUT"/aars/*/; do
  d=${d%/}
  has_res=no
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then has_res=yes; res_args+=(-S "$d/res"); fi
  # an AAR's classes use <its package>.R if it has resources or a non-empty R.txt
  if [ $has_res = yes ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
if [ -d "$BASE/src/main/assets" ]; then asset_args=(-A "$BASE/src/main/assets"); fi

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" -I "$SHIM/framework-shim.apk" "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$APK" 2> >(grep -v 'ResourceType W .*entry' >&2)

# --- 3. Robolectric (binary resources mode) -------------------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
echo "android-prep: $(ls "$OUT"/aars | wc -l) AARs, R.java for $app_pkg + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages, wrote $APK"

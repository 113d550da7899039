#!/usr/bin/env bash
# Runs at generate-sources: puts the Android libraries (AARs) into the build and makes R.
#  - each AAR that Maven copied to $B/aars/main is unpacked; its classes.jar (and libs/*.jar)
#    go into $B/classes, its res/ joins aapt's resource set
#  - AARs that only the tests bring (Robolectric's androidx.test) go into $B/test-classes
#  - Debian's aapt makes R for the app, for each AAR package and for the library packages
#    whose code reads its own R, and the resource package that Robolectric loads
set -euo pipefail
B=${1:-target}
cd "$(dirname "$0")/.."
ROOT=$(pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
U=$B/aar
mkdir -p "$U" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"

unpack() { # aar-file dest-classes
  local aar=$1 classes=$2 name d
  name=$(basename "$aar" .aar)
  d=$U/$name
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res/values" ]; then
      # aapt 10 reads neither <id name=".."/> nor a format on a redefined android: attr
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$classes"
  done
  true
}

main_aars=()
for aar in "$B"/aars/main/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$B/classes"
  main_aars+=("$(basename "$aar" .aar)")
done
# The app's Gradle build turns the support-library names that jiecaovideoplayer 5.5.4 calls
# (android.support.v7.app/view: AppCompatActivity, ActionBar, ContextThemeWrapper) into their
# AndroidX classes, as Jetifier does; each AndroidX name has the same length, so the class files'
# constant pools keep their sizes.
find "$B/classes/fm/jiecao" -name '*.class' -exec perl -pi -e \
  's#android/support/v7/(app|view)/#androidx/appcompat/$1/#g' {} +
for aar in "$B"/aars/all/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$B/aars/main/$(basename "$aar")" ] && continue
  unpack "$aar" "$B/test-classes"
done

# resources: the app's first, then each AAR's
args=(-S src/main/res)
pkgs=(com.belraria.common)
for name in "${main_aars[@]}"; do
  d=$U/$name
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# the library packages of this tree that read their own R
for p in $(grep -rhoE '^import (com|okhttp3)\.[a-z0-9_.]+\.R;' src/main/java stubs 2>/dev/null \
            | sed -E 's/^import (.*)\.R;/\1/' | sort -u); do
  [ "$p" = com.netease.nim.yunduo ] || pkgs+=("$p")
done
# ... and those whose code reads its own package's R without an import
for f in $(grep -rlE '(^|[^.[:alnum:]_])R\.[a-z]+\.' --include='*.java' src/main/java stubs | xargs grep -L '^import .*\.R;'); do
  p=$(sed -n -E 's/^package ([a-z0-9_.]+);.*/\1/p' "$f" | head -1)
  [ -z "$p" ] || [ "$p" = com.netease.nim.yunduo ] || pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" --extra-packages "$extra" \
  -F "$B/resources.ap_"

find "$B/generated-sources/r" -name Manifest.java -delete
abs=$(cd "$B" && pwd)
cat > "$B/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$abs/resources.ap_
android_custom_package=com.netease.nim.yunduo
CONF

# The API stand-in's certificate (stubs/stubserver/api): a key store for the server and a trust
# store for the test JVM, with every host of its hosts file as a subject alternative name.
K=$B/apiserver
HOSTS=stubs/stubserver/api/hosts
if [ ! -f "$K/trust.p12" ] || [ "$HOSTS" -nt "$K/trust.p12" ]; then
  rm -rf "$K"; mkdir -p "$K"
  san=$(grep -v '^#' "$HOSTS" | awk '{for (i = 2; i <= NF; i++) printf "dns:%s,", $i}')
  keytool -genkeypair -keyalg RSA -keysize 2048 -validity 3650 -alias api -dname CN=api-stand-in \
    -ext "SAN=${san}ip:127.0.0.1" -keystore "$K/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias api -keystore "$K/server.p12" -storepass changeit -file "$K/api.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias api -file "$K/api.crt" -keystore "$K/trust.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi

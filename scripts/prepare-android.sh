#!/bin/bash
# Build step (run by exec-maven-plugin in generate-sources): unpacks the AARs that Maven copied to
# target/aar (main) and target/test-aar (tests), runs Debian's aapt over the app's res, stubs/res and
# every library's res (R for the app and each library package, and target/resources.ap_ for Robolectric),
# and Debian's aidl over src/main/aidl.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-aar-classes $T/unpacked $T/generated-sources/r $T/generated-sources/aidl

unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/unpacked/$name
    if [ ! -e "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    if [ ! -e "$2/.unpacked-$name" ] || [ "$aar" -nt "$2/.unpacked-$name" ]; then
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
      done
      touch "$2/.unpacked-$name"
    fi
  done
}
unpack $T/aar $T/classes
unpack $T/test-aar $T/test-aar-classes

res_args=(-S src/main/res)
[ -d stubs/res ] && res_args+=(-S stubs/res)
packages=()
for aar in $T/aar/*.aar; do
  dir=$T/unpacked/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p src/main/res
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  --extra-packages "$extra" -I "$FRAMEWORK" \
  -J $T/generated-sources/r -F $T/resources.ap_

# Robolectric finds the manifest and the resources through this file on the test class path
mkdir -p $T/test-config/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dj97.app\n' \
  "$PWD/src/main/AndroidManifest.xml" "$(cd $T && pwd)/resources.ap_" > $T/test-config/com/android/tools/test_config.properties

if [ -d src/main/aidl ]; then
  find src/main/aidl -name '*.aidl' | while read -r f; do
    if grep -q '^interface\|^oneway interface' "$f"; then
      aidl -Isrc/main/aidl -o$T/generated-sources/aidl "$f"
    fi
  done
fi

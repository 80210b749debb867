#!/usr/bin/env bash
# Resource step of the Maven build (phase initialize), run after maven-dependency-plugin copied every .aar
# dependency into target/aar/: unpacks each, puts each library's classes.jar onto the classpath (target/aar-classes),
# rewrites the libraries' res/ where Debian's aapt v1 can't read it, then makes every R class and the resource
# APK that Robolectric loads, and the test_config.properties that points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/../.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $target/aar-classes $target/generated-sources/r $target/test-classes/com/android/tools

packages=com.telrabex.data:com.telrabex.codebase
libres=()
unzip() { python3 -c 'import sys, zipfile; zipfile.ZipFile(sys.argv[1]).extractall(sys.argv[2])' "$@"; }
for aar in $target/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    unzip "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && unzip "$dir/classes.jar" $target/aar-classes
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages:$package"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    libres+=(-S "$dir/res")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  -I $framework --custom-package com.telrabex.screenlocksecurity --extra-packages "$packages" \
  -J $target/generated-sources/r -F $target/resources.ap_

cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.telrabex.screenlocksecurity
PROPS

#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes onto the class path, res for aapt), rewrites the
# resources that aapt1 rejects, runs aapt to make R and the resources file, and writes the
# configuration that Robolectric reads. Usage: prepare-android.sh <project dir> <build dir> <local Maven repository>
set -euo pipefail
base=$1; out=$2; repo=$3
fw=/usr/share/android-framework-res/framework-res.apk
aar=$out/aar; mkdir -p "$aar" "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res_args=(); pkgs=()
unpack() { # $1 aar file, $2 classes dir
  local name dir; name=$(basename "$1" .aar); dir=$aar/$name
  if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -depth -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[^>]*>[^<]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ "$2" = "$out/classes" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
# AARs whose POMs Maven cannot read are fetched alone (pom.xml) and taken from the local repository.
for f in com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar \
         com/firebaseui/firebase-ui-database/8.0.2/firebase-ui-database-8.0.2.aar \
         com/firebaseui/firebase-ui-common/8.0.2/firebase-ui-common-8.0.2.aar; do
  cp -p "$repo/$f" "$out/aars/main/"
done
for f in "$out"/aars/main/*.aar; do unpack "$f" "$out/classes"; done
for f in "$out"/aars/all/*.aar; do
  [ -e "$out/aars/main/$(basename "$f")" ] || unpack "$f" "$out/test-classes"
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.brarevan
CFG

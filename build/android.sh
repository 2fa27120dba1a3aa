#!/usr/bin/env bash
# Unpacks the AAR dependencies and runs aapt: called by pom.xml (see README, "Build and test").
#   main: each AAR of target/aars -> classes into target/classes, res checked for aapt v1, then aapt makes R and resources.ap_
#   test: each AAR of target/test-aars -> classes into target/test-classes
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mode=$1
if [ "$mode" = main ]; then aars=$T/aars; out=$T/classes; else aars=$T/test-aars; out=$T/test-classes; fi
mkdir -p "$out" "$T/aar"
unjar() { unzip -qqo "$1" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$out"; }
for aar in $(find "$aars" -name '*.aar' | sort); do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    rm -f "$dir"/res/layout*/material_*timepicker*.xml "$dir"/res/layout*/material_clock*.xml
    touch "$dir/.done"
  fi
  if [ ! -f "$out/.$name" ]; then
    [ -f "$dir/classes.jar" ] && unjar "$dir/classes.jar"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unjar "$j"; done
    touch "$out/.$name"
  fi
done
[ "$mode" = main ] || exit 0
res=(-S src/main/res); pkgs=()
for aar in $(find "$aars" -name '*.aar' | sort); do
  dir=$T/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_

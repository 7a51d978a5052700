#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and links the app's
# resources with theirs through Debian's aapt, which also writes R for the app and each library.
# Usage: tools/link-resources.sh <project dir> <build dir>
set -euo pipefail
base=$1 out=$2
aars=$out/aars unpacked=$out/aars-unpacked gen=$out/generated-sources/r
mkdir -p "$unpacked" "$gen" "$out/classes"
res_args=(-S "$base/src/main/res") packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir=$unpacked/$(basename "$aar" .aar)
  if [[ ! -d $dir ]]; then
    unzip -qo "$aar" -d "$dir"
    # aapt v1 knows no <id name="x"/> shorthand.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [[ -f $jar ]]; then unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || [[ $? == 11 ]]; fi
  done
  [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]] && res_args+=(-S "$dir/res")
  if [[ -s $dir/R.txt ]]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  ${extra:+--extra-packages "$extra"} -F "$out/resources.ap_"

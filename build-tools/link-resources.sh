#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into the current folder, then links the app's resources with the
# AARs' through Debian's aapt: writes the app's R, one R per AAR package that has resources, and the
# compiled resource package that Robolectric loads.
# Usage: link-resources.sh <R source dir> <project dir> <framework-res.apk> <resource package out>
set -euo pipefail
r_dir=$1; project=$2; framework=$3; out=$4
res=(); packages=()
for aar in *.aar; do
  d=${aar%.aar}
  mkdir -p "$d" && (cd "$d" && jar xf "../$aar")
  [ -d "$d/res" ] && res+=(-S "$PWD/$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
mkdir -p "$r_dir"
aapt package -f -m --auto-add-overlay -J "$r_dir" -M "$project/src/main/AndroidManifest.xml" \
  -S "$project/src/main/res" "${res[@]}" -I "$framework" -F "$out" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
